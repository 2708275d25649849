#!/bin/sh
# The program of the sample software.
echo "Hello from $(dirname "$0")/.."
