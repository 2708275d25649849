#!/bin/sh
# Check program of ENABLED_HUGE_PAGE: the physical memory (kB) and the number of huge pages of
# this node, from /proc/meminfo; hugepages_analyzer.sh judges them.
mem=$(sed -n 's/^MemTotal: *\([0-9]*\) kB/\1/p' /proc/meminfo 2>/dev/null)
huge=$(sed -n 's/^HugePages_Total: *\([0-9]*\)/\1/p' /proc/meminfo 2>/dev/null)
if [ -z "$mem" ]; then
  echo "<RESULT>EFAIL</RESULT><NLS_MSG><FACILITY>Prve</FACILITY><ID>0022</ID><MSG_DATA><DATA>$(hostname)</DATA></MSG_DATA></NLS_MSG>"
else
  echo "<RESULT>SUCC</RESULT><COLLECTED>$mem ${huge:-0}</COLLECTED>"
fi
