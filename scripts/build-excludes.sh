#!/usr/bin/env bash
# Rewrites app/pom.xml's list of first-commit sources: compiles every numbered folder plus
# app/src/main/java with javac, drops the files that fail until the rest compiles, then sets the
# source roots (folders with a compiling file) and the generated compiler excludes. The excludes
# in the block "left out on purpose" are kept as they are. Run it after adding missing classes.
set -euo pipefail
cd "$(dirname "${BASH_SOURCE[0]}")/.."
W=target/build-excludes; rm -rf "$W"; mkdir -p "$W"
(cd app && mvn -B -q dependency:build-classpath -Dmdep.outputFile="../$W/cp.txt" >/dev/null)
manual=$(sed -n '/left out on purpose/,/end left out/p' app/pom.xml | sed -n 's|.*<exclude>\(.*\)</exclude>.*|\1|p')
find [0-9]*/src/main/java app/src/main/java -name '*.java' | sort | while read -r f; do
    rel=${f#*/src/main/java/}
    grep -qxF "$rel" <<<"$manual" || echo "$f"
done > "$W/compile.txt"
while true; do
    rm -rf "$W/classes"; mkdir -p "$W/classes"
    javac -nowarn -encoding UTF-8 -parameters -cp "$(cat "$W/cp.txt"):stubs/src/main/java" -d "$W/classes" \
        -Xmaxerrs 100000 @"$W/compile.txt" > "$W/errors.txt" 2>&1 || true
    bad=$(grep -oE '^[^ :]+\.java:[0-9]+: error' "$W/errors.txt" | cut -d: -f1 | sort -u || true)
    [ -z "$bad" ] && break
    if grep -q '^app/' <<<"$bad"; then grep -A3 '^app/' "$W/errors.txt" | head -60; exit 1; fi
    echo "$bad" >> "$W/excluded.txt"
    grep -vxF -f <(echo "$bad") "$W/compile.txt" > "$W/next.txt"; mv "$W/next.txt" "$W/compile.txt"
done
touch "$W/excluded.txt"
python3 - "$W" <<'PY'
import os, re, sys
w = sys.argv[1]
folders = sorted(d for d in os.listdir('.') if re.match(r'^\d{3}_', d))
inc = [l.strip() for l in open(w + '/compile.txt') if l.strip()]
used = [f for f in folders if any(i.startswith(f + '/') for i in inc)]
rel = sorted(set(re.sub(r'^[^/]+/src/main/java/', '', e.strip()) for e in open(w + '/excluded.txt')
                 if e.strip() and e.split('/')[0] in used))
s = open('app/pom.xml').read()
src = '\n'.join('                                <source>../%s/src/main/java</source>' % f for f in used)
s = re.sub(r'(<sources>\n).*?(\n\s*</sources>)', lambda m: m.group(1) + src + m.group(2), s, flags=re.S)
exs = '\n'.join('                        <exclude>%s</exclude>' % r for r in rel)
s = re.sub(r'(<!-- do not compile yet[^>]*-->\n).*?(\n\s*<!-- end do not compile yet -->)',
           lambda m: m.group(1) + exs + m.group(2), s, flags=re.S)
open('app/pom.xml', 'w').write(s)
print('%d files compile; %d folders are source roots; %d files excluded in them; %d folders out'
      % (len(inc), len(used), len(rel), len(folders) - len(used)))
PY
