#!/usr/bin/env bash
# Starts the app: the backend replacement in stubs/server, then the app under Robolectric from its
# launcher, opening the link if one is given. Prints the texts of the screen it ends on and writes
# its screenshot.  usage: tools/start.sh [link] [screenshot.png]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
  net.duohuo.magappx.start.AppStart "$@"
