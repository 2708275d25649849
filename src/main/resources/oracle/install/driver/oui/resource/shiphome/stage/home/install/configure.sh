#!/bin/sh
# The configuration tool of the sample software: keeps the greeting it is given in the home.
if [ -z "$1" ]; then
  echo "configure: no greeting given" >&2
  exit 1
fi
echo "greeting=$1" > config.properties
echo "configure: greeting '$1' kept in config.properties"
