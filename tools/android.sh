#!/usr/bin/env bash
# The Android part of the Maven build (see pom.xml):
#   android.sh resources <framework-res.apk>   unpack the AARs, run aapt: R classes + resource table + Robolectric config
#   android.sh compile <class path>            kotlinc, then javac, over src/main/java and stubs/lib/java,
#                                              less the files listed in tools/excluded-sources.txt
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

unpack() { # <aar dir> <classes dir> <res dir> <assets dir> <packages file>
  local from=$1 classes=$2 res=$3 assets=$4 pkgs=$5
  mkdir -p "$classes" "$res" "$assets"; : > "$pkgs"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local u="$T/aar-unpacked/$name"
    if [ ! -d "$u" ]; then
      mkdir -p "$u"; unzip -qo "$aar" -d "$u"
      [ -f "$u/classes.jar" ] && unzip -qqo "$u/classes.jar" -d "$classes"
      for j in "$u"/libs/*.jar; do [ -e "$j" ] && unzip -qqo "$j" -d "$classes"; done
      if [ -d "$u/res" ]; then
        mkdir -p "$res/$name"; cp -r "$u/res/." "$res/$name/"
        # aapt1 rewrites: <id name> as an item; no format on android: attrs; @id used before its @+id
        find "$res/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#"@id/#"@+id/#g'
      fi
      [ -d "$u/assets" ] && cp -r "$u/assets/." "$assets/"
    fi
    local pkg; pkg=$(grep -o 'package="[^"]*"' "$u/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -d "$u/res" ] && [ -n "$pkg" ] && echo "$pkg" >> "$pkgs"
  done
}

resources() {
  local framework=$1
  unpack "$T/aars" "$T/aar-classes" "$T/aar-res" "$T/aar-assets" "$T/aar-packages.txt"
  unpack "$T/test-aars" "$T/test-aar-classes" "$T/test-aar-res" "$T/aar-assets" "$T/test-aar-packages.txt"
  [ -f "$T/aar-classes/.jetified" ] || { java -cp "$T/asm/*" tools/Jetify.java "$T/aar-classes" com/scwang && touch "$T/aar-classes/.jetified"; }
  mkdir -p "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/merged-assets"
  cp -r "$T/test-aar-classes/." "$T/test-classes/"
  cp -r "$T/aar-assets/." "$T/merged-assets/"
  [ -d src/main/assets ] && cp -r src/main/assets/. "$T/merged-assets/"
  local extra="com.sydedex.oalibrary:com.sydedex.yanan:com.sydedex.yjlibrary:cn.wildfire.chat.kit"
  extra="$extra:$(sort -u "$T/aar-packages.txt" | grep -vx com.sydedex.yananwgh | paste -sd:)"
  local sargs=(-S src/main/res)
  for d in "$T"/aar-res/*/; do sargs+=(-S "$d"); done
  rm -rf "$T/r-new"; mkdir -p "$T/r-new"
  # aapt1 takes only ASCII asset names: the others (the Word templates) are added to the package after it
  rm -rf "$T/aapt-assets" "$T/named-assets"; cp -r "$T/merged-assets" "$T/aapt-assets"; mkdir -p "$T/named-assets/assets"
  (cd "$T/aapt-assets" && LC_ALL=C find . -type f -name '*[! -~]*' -exec cp --parents {} ../named-assets/assets/ \; -delete)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${sargs[@]}" -A "$T/aapt-assets" \
    -I "$framework" -J "$T/r-new" -F "$T/resources.ap_" \
    --custom-package com.sydedex.yananwgh --extra-packages "$extra"
  [ -z "$(ls -A "$T/named-assets/assets")" ] || jar uf0M "$T/resources.ap_" -C "$T/named-assets" assets
  # R keeps its file times when nothing changed, so the compile can tell whether it must run
  if ! diff -rq "$T/r-new" "$T/generated-sources/r" >/dev/null 2>&1; then
    rm -rf "$T/generated-sources/r"; mv "$T/r-new" "$T/generated-sources/r"
  fi
  local root; root=$(pwd)
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.sydedex.yananwgh
android_merged_assets=$root/$T/merged-assets
CFG
}

sources() { # the source list, less the excluded files
  local excl="$T/excluded.txt"
  sed -e 's/\s*#.*//' -e '/^\s*$/d' -e 's#^#src/main/java/#' tools/excluded-sources.txt | sort -u > "$excl"
  { find src/main/java -name '*.kt' -o -name '*.java'; } | sort | comm -23 - "$excl" > "$T/own-sources.txt"
  { cat "$T/own-sources.txt"; find stubs/lib/java "$T/generated-sources/r" -name '*.kt' -o -name '*.java' 2>/dev/null || true; } > "$T/all-sources.txt"
  grep '\.kt$' "$T/all-sources.txt" > "$T/kotlin-sources.txt" || true
  grep '\.java$' "$T/all-sources.txt" > "$T/java-sources.txt"
}

compile() {
  local cp="$1:$T/aar-classes"
  sources
  local stamp="$T/compile.stamp"
  if [ -f "$stamp" ] && cmp -s "$T/all-sources.txt" "$T/compiled-sources.txt" \
     && [ -z "$(find src/main/java stubs/lib/java src/main/res src/main/AndroidManifest.xml tools "$T/generated-sources/r" -newer "$stamp" 2>/dev/null | head -1)" ]; then
    echo "main classes are up to date"; return
  fi
  rm -f "$stamp"
  local root; root=$(pwd) out="$T/main-classes"
  rm -rf "$out"; mkdir -p "$out"
  # Kotlin sees Intent's and Bundle's getters as nullable, as the SDK the code was written against
  # shows them: those three classes, their android.annotation.Nullable made androidx's, go first
  local sdk="$T/nullable-sdk"
  if [ ! -f "$sdk/.jetified" ]; then
    rm -rf "$sdk"; mkdir -p "$sdk"
    unzip -qqo "$(tr ':' '\n' <<< "$1" | grep '/android-all-' | head -1)" -d "$sdk" \
      android/content/Intent.class android/os/BaseBundle.class android/os/Bundle.class
    java -cp "$T/asm/*" tools/Jetify.java "$sdk" android
    touch "$sdk/.jetified"
  fi
  if [ -s "$T/kotlin-sources.txt" ]; then
    echo "kotlinc: $(wc -l < "$T/kotlin-sources.txt") Kotlin files"
    java -Xmx3g -Xss8m -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
      -d "$out" -classpath "$sdk:$cp" -jvm-target 17 -no-stdlib -no-reflect -nowarn \
      -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
      -Xplugin="$(ls "$T"/kotlinc-plugins/kotlin-android-extensions-*.jar)" \
      -P "plugin:org.jetbrains.kotlin.android:features=views,plugin:org.jetbrains.kotlin.android:package=com.sydedex.yananwgh,plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res" \
      $(cat "$T/kotlin-sources.txt") $(cat "$T/java-sources.txt")
  fi
  echo "javac: $(wc -l < "$T/java-sources.txt") Java files"
  javac -d "$out" -cp "$out:$cp" -encoding UTF-8 -nowarn -proc:none -g \
    -Xmaxerrs 100000 -J-Xmx2g @"$T/java-sources.txt"
  rm -rf "$T/classes"; mkdir -p "$T/classes"
  cp -r "$T/aar-classes/." "$out/." "$T/classes/"
  # tests inline R ids and main constants: make Maven compile them again
  rm -rf "$T/test-classes/com/sydedex" "$T/maven-status/maven-compiler-plugin/testCompile"
  cp "$T/all-sources.txt" "$T/compiled-sources.txt"; touch "$stamp"
}

"$@"
