/*
 * Four choices of which states a route trace covers, split by whether each state has a view.
 */
package oracle.install.commons.flow;

public enum TraceRoutePolicy
{
  ALL_STATES,
  ONLY_VIEW_STATES,
  ONLY_VIEWLESS_STATES,
  NONE
}
