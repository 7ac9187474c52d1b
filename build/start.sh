#!/usr/bin/env bash
# The start: runs the app as its users start it, under Robolectric (host.StartHost in src/test/java):
# the CMS stand-in on loopback, MainActivity launched from the manifest, then each argument as a
# remote-control key (a KeyEvent name without KEYCODE_; NAME:long holds the key), e.g.
#     bash build/start.sh DPAD_DOWN DPAD_CENTER BACK
# After the start and after each key it prints the page (fragment class), the focused view, the
# visible texts, the toasts shown and the activities started, and saves a PNG of the screen under
# $BUILD/screens/.
# BUILD = the build folder (default target); extra Maven options in MVN_OPTS (e.g. MVN_OPTS=-o).
set -u
cd "$(dirname "$0")/.."
B=${BUILD:-target}
mkdir -p "$B"; rm -rf "$B/screens"
mvn -B ${MVN_OPTS:-} -DbuildDir="$B" test -Dtest=host.StartHost -Dsurefire.failIfNoSpecifiedTests=false \
    -Dhost.keys="$*" -Dhost.screens="$B/screens" > "$B/start.log" 2>&1
rc=$?
grep '^\[host\]' "$B/start.log" | sed 's/^\[host\] //'
if [ $rc -ne 0 ]; then
    grep -E 'ERROR|Exception|FAIL' "$B/start.log" | head -40
    echo "start failed (rc=$rc), full log: $B/start.log"
fi
exit $rc
