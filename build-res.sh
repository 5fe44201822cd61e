#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes.jar on the classpath (by extracting into
# target/classes or target/test-classes) and compiles all res/ with Debian's aapt v1.
# Run by maven-antrun-plugin in generate-sources, from the project basedir; arguments: AARs that Maven
# fetched without their POM (they go on the main class path too).
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
OUT=$T/android
rm -rf "$T/aars" "$GEN" "$OUT"
mkdir -p "$T/aars" "$GEN" "$OUT" "$T/classes" "$T/test-classes"

unpack() { # $1=aar file, $2=classes dest; echoes the unpacked dir (named <last groupId part>-<artifactId>-<version>)
  local d="$T/aars/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do unzip -qo "$j" -d "$2"; done; fi
  echo "$d"
}

S=(); PKGS=()
IFS=: read -r -a MAIN <<< "$(cat $T/aars-main.txt)"
for aar in "${MAIN[@]}" "$@"; do
  d=$(unpack "$aar" "$T/classes")
  [ -d "$d/res" ] && S+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
IFS=: read -r -a ALL <<< "$(cat $T/aars-test.txt)"
for aar in "${ALL[@]}"; do
  case ":$(cat $T/aars-main.txt):" in *":$aar:"*) continue;; esac
  unpack "$aar" "$T/test-classes" >/dev/null
done

# aapt v1 does not understand two aapt2-isms found in AAR res/values: the <id name=".."/> shorthand,
# and a format="" on an android: attr inside <declare-styleable>.
find "$T/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# aapt v1 rejects a forward @id/x reference whose @+id/x comes later: declare every referenced id up front.
mkdir -p "$OUT/gen-res/values"
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$T"/aars/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/gen-res/values/ids.xml"

AAPT=(aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml
      -S "$OUT/gen-res" -S src/main/res "${S[@]}" -I "$FW")

# Committed R.java files (fixed decimal ids). Their non-attr ids are pinned with a generated res/values/public.xml.
#  - R of an AAR's package (e.g. androidx/recyclerview/R.java): aapt's complete R replaces it; it is written to
#    $GEN/override/<same path> and the committed file must be in maven-compiler-plugin <excludes>.
#  - R of the app's own packages: kept as committed (aapt's R for it dropped), unless AAPT_APP_R=1, which treats
#    it like a library R (then add its path to <excludes> too): the ids are the same, but attr/styleable are right.
mapfile -t ALLR < <(find src/main/java -name R.java 2>/dev/null | sort)
COMMITTED=(); OVERRIDE=()
for r in "${ALLR[@]}"; do
  pkg=$(sed -n 's/^package \([^;]*\);.*/\1/p' "$r" | head -1)
  if printf '%s\n' "${PKGS[@]}" | grep -qx "$pkg"; then OVERRIDE+=("${r#src/main/*/}"); continue; fi
  COMMITTED+=("$r")
  if [ "${AAPT_APP_R:-0}" = 1 ]; then OVERRIDE+=("${r#src/main/*/}"); PKGS+=("$pkg"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
if [ ${#COMMITTED[@]} -gt 0 ]; then
  "${AAPT[@]}" -F "$OUT/pass1.ap_"      # pass 1, only to learn the real names (Theme.AppCompat vs Theme_AppCompat)
  aapt dump resources "$OUT/pass1.ap_" | sed -n 's#^ *spec resource 0x[0-9a-f]* [^:]*:\([a-z]*\)/\([^:]*\):.*#\1 \2#p' > "$OUT/names.txt"
  awk -v out="$OUT/gen-res/values/public.xml" '
    FNR == NR { k = $2; gsub(/\./, "_", k); real[$1 " " k] = $2; next }
    FNR == 1 { cls = "" }
    match($0, /class [A-Za-z_]+/) { nw = split(substr($0, RSTART, RLENGTH), w, " "); cls = w[nw]; next }
    cls != "styleable" && match($0, /int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*(0x[0-9a-fA-F]+|[0-9]+)/) {
      split(substr($0, RSTART, RLENGTH), kv, /[ \t=]+/); name = kv[2]; v = kv[3]
      id = (v ~ /^0x/) ? tolower(v) : sprintf("0x%08x", v)
      key = cls " " name
      if (!(key in real)) { skipped++; next }
      # aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: attr ids cannot be pinned
      if (cls == "attr" || substr(id, 5, 2) == "01") { unpinnable[cls]++; next }
      if (key in pin && pin[key] != id) { print "conflicting ids for " key ": " pin[key] " " id > "/dev/stderr"; bad = 1 }
      if (id in owner && owner[id] != key) { print "id " id " used by " owner[id] " and " key > "/dev/stderr"; bad = 1 }
      pin[key] = id; owner[id] = key
    }
    END {
      print "<resources>" > out
      for (k in pin) { split(k, p, " "); printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", p[1], real[k], pin[k] > out; n++ }
      print "</resources>" > out
      printf "public.xml: %d ids pinned, %d committed ids skipped (no such resource)\n", n, skipped > "/dev/stderr"
      for (c in unpinnable) printf "public.xml: %d committed %s ids NOT pinned (aapt v1 needs attr as type 0x01)\n", unpinnable[c], c > "/dev/stderr"
      exit bad
    }' "$OUT/names.txt" "${COMMITTED[@]}"
fi

"${AAPT[@]}" -m -J "$GEN" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
[ "${AAPT_APP_R:-0}" = 1 ] || for r in "${COMMITTED[@]}"; do rm -f "$GEN/${r#src/main/*/}"; done
for r in "${OVERRIDE[@]}"; do mkdir -p "$(dirname "$GEN/override/$r")"; mv "$GEN/$r" "$GEN/override/$r"; done
