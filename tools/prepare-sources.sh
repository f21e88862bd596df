#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: copies src/main/java to target/src-build without the
# paths still left out of the build (the pom's <build.leftout>, globs relative to src/main/java).
# A line "!glob" takes matching files back in (e.g. the bindings of one feature from a left-out folder).
# A line "~file" (a route table, a binding mapper) keeps the file but only the rows whose imported
# classes are in the build and whose R.layout names have a layout file.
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
  [[ $p == [~!]* ]] && continue
  for f in $p; do rm -rf -- "$f"; n=$((n+1)); done
done
cd "$BASE/src/main/java"
for p in "${PATHS[@]}"; do
  [[ $p == !* ]] || continue
  for f in ${p#!}; do mkdir -p "$OUT/$(dirname "$f")"; cp -a "$f" "$OUT/$f"; done
done
cd "$OUT"
for p in "${PATHS[@]}"; do
  [[ $p == ~* ]] || continue
  for f in ${p#\~}; do python3 - "$f" "$BASE/src/main/res/layout" <<'PY'
import os, re, sys
f = sys.argv[1]; src = open(f).read().split("\n"); gone = set()
for line in src:
    m = re.match(r"import (com\.lanrilia\.[\w.]+)\.(\w+);", line)
    if m:
        d = m.group(1).replace(".", "/")
        decl = re.compile(r"\b(class|object|interface)\s+" + m.group(2) + r"\b")
        if not (os.path.isdir(d) and any(decl.search(open(os.path.join(d, n)).read())
                                         for n in os.listdir(d) if n.endswith((".kt", ".java")))):
            gone.add(m.group(2))
gone.update(n for l in src for n in re.findall(r"R\.layout\.(\w+)", l)
            if not os.path.exists(os.path.join(sys.argv[2], n + ".xml")))
groups, cur = [], []  # a statement over several lines goes or stays whole
for l in src:
    cur.append(l); t = l.strip()
    if not t or t.endswith((";", "{", "}", "*/")) or t.startswith(("//", "*", "/*", "import", "@")):
        groups.append(cur); cur = []
groups.append(cur)
drop = re.compile(r"\b(%s)\b" % "|".join(sorted(gone))) if gone else None
keep = [l for g in groups if not (drop and any(drop.search(l) for l in g)) for l in g]
open(f, "w").write("\n".join(keep))
print("[prepare-sources] %s: %d rows left out (their classes are not in the build)" % (f, len(src) - len(keep)))
PY
  done
done
echo "[prepare-sources] $(find . -name '*.kt' -o -name '*.java' | wc -l) source files in the build, $n left-out paths"
