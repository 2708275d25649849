#!/bin/sh
# Check program of SSHD_SETTING: the LoginGraceTime of the SSH server of this node in seconds,
# from /etc/ssh/sshd_config (120, the server's default, when it is not set there).
conf=/etc/ssh/sshd_config
if [ ! -r "$conf" ]; then
  echo "<RESULT>EFAIL</RESULT><NLS_MSG><FACILITY>Prve</FACILITY><ID>0039</ID><MSG_DATA><DATA>$(hostname)</DATA></MSG_DATA></NLS_MSG>"
  exit 0
fi
value=$(awk 'tolower($1) == "logingracetime" { print $2; exit }' "$conf")
case "${value:-120}" in
  *[mM]) seconds=$(( ${value%?} * 60 )) ;;
  *[hH]) seconds=$(( ${value%?} * 3600 )) ;;
  *[sS]) seconds=${value%?} ;;
  *) seconds=${value:-120} ;;
esac
echo "<RESULT>SUCC</RESULT><COLLECTED>$seconds</COLLECTED>"
