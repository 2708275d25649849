package oracle.install.commons.util;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The flow of states rests on Graph: a state with one route has a plain successor, a state with
 * several routes is ambiguous and needs a route to be chosen.
 */
public class GraphTest
{
  @Test
  public void successorOnlyWhenOneEdge()
  {
    Graph<String, String> start = new Graph<String, String>("start");
    Graph<String, String> next = new Graph<String, String>("next");
    Graph<String, String> other = new Graph<String, String>("other");

    assertTrue(start.isTerminal());
    // With no edge, there is no successor.
    assertNull(start.getGraph());

    start.setGraph("default", next);
    assertSame(next, start.getGraph());
    assertFalse(start.isAmbiguous());

    start.setGraph("advanced", other);
    assertTrue(start.isAmbiguous());
    // With two routes, the plain successor is null, and a route has to be named.
    assertNull(start.getGraph());
    assertSame(other, start.getGraph("advanced"));
    assertTrue(start.isLinkedTo(next, "default"));
    // isLinkedTo checks the route too: other is reached only by "advanced".
    assertFalse(start.isLinkedTo(other, "default"));
  }
}
