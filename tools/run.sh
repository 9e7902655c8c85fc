#!/usr/bin/env bash
# The run command (README "Running the app"): builds if needed, then starts the stand-in server and the app under
# Robolectric (com.game.box.AppRun) and reads screen commands from the file given, or else from standard input.
#   tools/run.sh [walk.txt]        e.g.  echo screen | tools/run.sh
# Extra Maven options (e.g. -o for offline) can be given in MVN_ARGS.
set -euo pipefail
[ $# -gt 0 ] && set -- "$(realpath "$1")"
cd "$(dirname "$0")/.."
# build only when a source is newer than the last build for this command (Maven must not read our stdin)
if [ ! -f target/run.classpath ] || [ -n "$(find pom.xml src stubs tools -newer target/run.classpath -print -quit)" ]; then
  mvn -q -B ${MVN_ARGS:-} test-compile dependency:build-classpath -Dmdep.outputFile=target/run.classpath </dev/null >&2
  touch target/run.classpath
fi
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/run.classpath)" com.game.box.AppRun "$@"
