#!/usr/bin/env bash
# The Android steps of the Maven build (generate-sources), run from the project's folder:
#  - unpacks the AARs that Maven copied to target/aars: their classes.jar and libs/*.jar into
#    target/classes (so they are on the compile and test classpath), their res/ for aapt;
#  - makes R.java for the app and every library package with an R.txt, and the resource apk, with
#    Debian's aapt against the framework's resources;
#  - writes Robolectric's com/android/tools/test_config.properties;
#  - compiles the stand-in for ApiHelper's native library (stubs/jni) into target/native.
# Arguments: framework-res.apk, the JDK's home (for the JNI headers).
set -euo pipefail
framework_res=$1
java_home=$2
target=target
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/native" "$target/assets"

res_dirs=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 does not know the <id name="..."/> shorthand of newer AARs.
    find "$dir/res" -path '*values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  if [ -f "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# The app's own resources come first, so they win over a library's of the same name.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$framework_res" \
  -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/$target/assets
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.welbetra.ahmed_kamil
EOF

gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/libwelbetra-ahmedkamil-keyes.so" stubs/jni/welbetra-ahmedkamil-keyes.c
