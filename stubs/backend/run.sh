#!/bin/sh
# Starts the backend stand-in alone, on 127.0.0.1: compiles stubs/backend into target/backend and runs it.
# From the project root: sh stubs/backend/run.sh [basePort]   (default 8790; services on basePort .. basePort+9)
set -e
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar"
[ -f "$GSON" ] || mvn -B -q dependency:resolve
mkdir -p target/backend
javac -Xlint:none -d target/backend -cp "$GSON" stubs/backend/*.java 2>target/backend/javac.log || { cat target/backend/javac.log; exit 1; }
exec java -cp "target/backend:$GSON" backend.StubBackend "$@"
