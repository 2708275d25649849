package oracle.install.commons.flow;

/**
 * Whether a flow runs interactively or silently; FlowExecutorFactory picks an executor from it.
 */
public enum FlowExecutorType
{
  INTERACTIVE,
  SILENT
}
