#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, resources for aapt), makes every R.java
# with Debian's aapt and points Robolectric at the manifest and the compiled resources.
# Usage: tools/android-res.sh <build dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
manifest=src/main/AndroidManifest.xml
exploded=$target/aars/exploded
mkdir -p "$exploded" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=(com.brilalin.sws com.brilalin.smart.smart_report)
for aar in "$target"/aars/*.aar; do
    dir=$exploded/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${res_args[@]}" \
    --extra-packages "$extra" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.selrora.bizzeropay
PROPS
