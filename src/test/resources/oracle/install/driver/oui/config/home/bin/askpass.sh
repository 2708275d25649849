#!/bin/sh
# Sample tool for GenericInternalPlugIn: asks for a password on its standard input.
echo "askpass: configuring"
echo "Enter password:"
read password
if [ -z "$password" ]; then
  exit 1
fi
echo "askpass: a password of ${#password} characters accepted"
