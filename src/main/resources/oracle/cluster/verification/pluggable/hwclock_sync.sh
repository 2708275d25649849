#!/bin/sh
# Check program of HWCLOCK_SHUTDOWN_SYNC: the halt script of this node must set the hardware
# clock from the system clock (hwclock --systohc).
halt=/etc/rc.d/init.d/halt
msg() { echo "<RESULT>$1</RESULT><NLS_MSG><FACILITY>Prve</FACILITY><ID>$2</ID><MSG_DATA><DATA>$(hostname)</DATA></MSG_DATA></NLS_MSG>"; }
if [ ! -e "$halt" ]; then
  msg VFAIL 0028
elif [ ! -r "$halt" ]; then
  msg EFAIL 0029
elif grep -q 'hwclock.*--systohc' "$halt"; then
  echo "<RESULT>SUCC</RESULT><COLLECTED>hwclock --systohc</COLLECTED>"
else
  msg WARN 0027
fi
