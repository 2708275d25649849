#!/bin/sh
# Check program of CORE_FILE_SETTING: core files are enabled when the core file size limit of
# this node's shell is not 0.
msg() { echo "<RESULT>$1</RESULT><NLS_MSG><FACILITY>Prve</FACILITY><ID>$2</ID><MSG_DATA><DATA>$(hostname)</DATA></MSG_DATA></NLS_MSG>"; }
if ! limit=$(ulimit -c 2>/dev/null) || [ -z "$limit" ]; then
  msg EFAIL 0034
elif [ "$limit" = 0 ]; then
  msg VFAIL 0033
  echo "<EXPECTED>unlimited</EXPECTED><COLLECTED>0</COLLECTED>"
else
  echo "<RESULT>SUCC</RESULT><EXPECTED>unlimited</EXPECTED><COLLECTED>$limit</COLLECTED>"
fi
