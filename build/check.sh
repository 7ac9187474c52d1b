#!/usr/bin/env bash
# Developer check: javac over src/main/java (R$ files and the pom's <excludes> left out) into a temp dir; prints errors.
# Extra javac options pass through, e.g. -sourcepath src/main/java:stubs/java to pull in excluded files a file uses.
# Needs one `mvn generate-sources` first ($BUILD, default target: $BUILD/classes with the AAR classes, target/generated-sources/r).
set -u
cd "$(dirname "$0")/.."
T=${BUILD:-target}
[ -f $T/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=$T/cp.txt >/dev/null
cp="$T/classes:$(tr ':' '\n' < $T/cp.txt | grep -v '\.aar$' | paste -sd:)"
ex=$(sed -n 's:.*<exclude>\(.*\)</exclude>.*:\1:p' pom.xml)
out=$(mktemp -d)
find src/main/java stubs/java $T/generated-sources/r 2>/dev/null -name '*.java' | grep -v 'R\$' | while read -r f; do
  rel=${f#src/main/java/}; skip=
  for e in $ex; do [ "$rel" = "$e" ] && skip=1; done
  [ -z "$skip" ] && echo "$f"
done > "$out/files"
javac -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 100000 -cp "$cp" -d "$out" "$@" @"$out/files" 2>&1
rc=$?; rm -rf "$out"; exit $rc
