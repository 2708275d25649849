#!/bin/sh
# Sample external configuration tool: records the greeting it is given in the home.
if [ -z "$1" ]; then
  echo "setup: no greeting given" >&2
  exit 1
fi
echo "$1" > greeting.txt
echo "setup: greeting '$1' recorded"
