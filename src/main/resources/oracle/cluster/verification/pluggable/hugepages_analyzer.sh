#!/bin/sh
# Analyzer of ENABLED_HUGE_PAGE. Its argument is the file list of the collected values: a line
# PATH=<folder>, then a line <node>=<data file in that folder> per node, each data file holding
# "<memory kB> <huge pages>". A node with more than 4 GB of memory and no huge pages fails.
dir=$(sed -n 's/^PATH=//p' "$1")
failed=""
for entry in $(grep -v '^PATH=' "$1"); do
  read mem huge < "$dir/${entry#*=}"
  if [ "$mem" -gt 4194304 ] && [ "$huge" -eq 0 ]; then
    failed="$failed${failed:+,}${entry%%=*}"
  fi
done
if [ -n "$failed" ]; then
  echo "<RESULT>VFAIL</RESULT><NLS_MSG><FACILITY>Prve</FACILITY><ID>0021</ID><MSG_DATA><DATA>$failed</DATA></MSG_DATA></NLS_MSG>"
else
  echo "<RESULT>SUCC</RESULT>"
fi
