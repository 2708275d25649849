package oracle.ops.verification.framework.network;

/**
 * Gives the command handler of the platform; the one there is serves Linux and other Unix
 * systems.
 */
public class CommandHandlerFactory
{
  public static CommandHandler createCommandHandler()
  {
    // A new handler each call. It holds no state.
    return new CommandHandler();
  }
}
