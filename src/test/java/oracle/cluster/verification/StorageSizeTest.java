/*
 * Checks that StorageSize converts between units by a factor of 1024, so 1 GB equals 1024 MB.
 */
package oracle.cluster.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Sizes in different units compare by the bytes they stand for. */
public class StorageSizeTest
{
  @Test
  public void comparesAcrossUnits()
  {
    assertEquals(0, new StorageSize(1, StorageUnit.GBYTE).compareTo(new StorageSize(1024, StorageUnit.MBYTE)));
    assertTrue(new StorageSize(1023, StorageUnit.KBYTE).compareTo(new StorageSize(1, StorageUnit.MBYTE)) < 0);
    // 2 KB is 2048 bytes, one less than 2049. 1536 GB / 1024 is exactly 1.5 TB, so a delta of 0
    // holds.
    assertTrue(new StorageSize(2049, StorageUnit.BYTE).compareTo(new StorageSize(2, StorageUnit.KBYTE)) > 0);
    assertEquals(1.5, new StorageSize(1536, StorageUnit.GBYTE).sizeIn(StorageUnit.TBYTE), 0);
  }
}
