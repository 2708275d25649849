package oracle.install.commons.flow;

/**
 * Represents the textual flow display like the console.
 */
public class TextualFlowDisplay extends FlowDisplayAdapter
{
}
