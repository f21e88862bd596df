#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: copies src/main/java to target/src-build without the
# paths still left out of the build (the pom's <build.leftout>, globs relative to src/main/java).
# A line "!glob" takes matching files back in (e.g. the bindings of one feature from a left-out folder).
set -euo pipefail
BASE=${1:?basedir}; T=${2:?builddir}; LEFTOUT=${3:-}
OUT=$T/src-build
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$BASE/src/main/java/." "$OUT/"
cd "$OUT"
set -f; read -r -d '' -a PATHS <<< "$LEFTOUT" || true; set +f
shopt -s nullglob globstar
n=0
for p in "${PATHS[@]}"; do
  [[ $p == !* ]] && continue
  for f in $p; do rm -rf -- "$f"; n=$((n+1)); done
done
cd "$BASE/src/main/java"
for p in "${PATHS[@]}"; do
  [[ $p == !* ]] || continue
  for f in ${p#!}; do mkdir -p "$OUT/$(dirname "$f")"; cp -a "$f" "$OUT/$f"; done
done
cd "$OUT"
echo "[prepare-sources] $(find . -name '*.kt' -o -name '*.java' | wc -l) source files in the build, $n left-out paths"
