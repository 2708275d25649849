package oracle.ops.verification.framework.network;

/**
 * The kinds of network an interface is on, by its address: a private range (10/8, 172.16/12,
 * 192.168/16) or a public one.
 */
public interface NetworkConstants
{
  /**
   * getNetType returns only the first two. NET_TYPE_UNKNOWN never comes from it.
   */
  int NET_TYPE_PRIVATE = 1;

  int NET_TYPE_PUBLIC = 2;

  /** The kind of a subnet that has no interfaces. */
  int NET_TYPE_UNKNOWN = 4;
}
