#!/bin/sh
# Check program of MAX_LOCKED_MEM: the hard memlock limit (kB) that /etc/security/limits.conf
# (and limits.d) set for the current user must be at least the size of /dev/shm, where Automatic
# Memory Management keeps the memory of the database.
node=$(hostname)
msg() { echo "<RESULT>$1</RESULT><NLS_MSG><FACILITY>Prve</FACILITY><ID>$2</ID><MSG_DATA>$3</MSG_DATA></NLS_MSG>"; }
user=$(id -un)
limit=$(cat /etc/security/limits.conf /etc/security/limits.d/*.conf 2>/dev/null | grep -v '^[[:space:]]*#' \
  | awk -v u="$user" '($1 == u || $1 == "*") && ($2 == "hard" || $2 == "-") && $3 == "memlock" { v = $4 } END { print v }')
shm=$(df -Pk /dev/shm 2>/dev/null | awk 'NR == 2 { print $2 }')
if [ -z "$limit" ]; then
  msg VFAIL 0044 "<DATA>$node</DATA>"
elif [ -z "$shm" ]; then
  msg EFAIL 0043 "<DATA>$node</DATA>"
elif [ "$limit" != unlimited ] && [ "$limit" -lt "$shm" ]; then
  msg VFAIL 0042 "<DATA>$shm</DATA><DATA>$limit</DATA><DATA>$node</DATA>"
  echo "<EXPECTED>$shm</EXPECTED><COLLECTED>$limit</COLLECTED>"
else
  echo "<RESULT>SUCC</RESULT><EXPECTED>$shm</EXPECTED><COLLECTED>$limit</COLLECTED>"
fi
