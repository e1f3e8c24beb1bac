#!/usr/bin/env bash
# Makes the AARs that maven-dependency-plugin copied to target/aar/{main,test} usable:
#  - classes.jar (+ libs/*.jar) unzipped into target/classes (main) or target/test-classes (test)
#  - aapt: R.java for the app and every library package, and the binary resource apk for Robolectric
#  - com/android/tools/test_config.properties telling Robolectric where that apk and the manifest are
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes/META-INF" "$T/test-classes/META-INF" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(); pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    n=$(basename "$aar" .aar); d=$T/aar/x/$n
    unzip -qqo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qqo "$j" -d "$out"
      # kotlinc reads every META-INF/*.kotlin_module; names clash between AARs (core_release...), so prefix them
      for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
        mv "$out/$m" "$out/META-INF/$n-${m#META-INF/}"
      done
    done
    if [ -d "$d/res" ]; then  # aapt (v1) does not know aapt2's <id name=".."/> shorthand
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"( ?/>|>[^<]*</id>)#<item name="\1" type="id"/>#g' {} +
      res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
  done
done
# Debian's framework-res.apk is API 29; AARs use android:lStar (API 31). aapt cannot read android-all's
# resources.arsc, so give it a second tiny "android" package holding lStar at its real id 0x01010647.
mkdir -p "$T/fwshim/res/values"
echo '<manifest package="android"/>' > "$T/fwshim/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$T/fwshim/res/values/attrs.xml"
aapt package -f -x -M "$T/fwshim/AndroidManifest.xml" -S "$T/fwshim/res" -F "$T/fwshim.apk"
cp src/main/AndroidManifest.xml "$T/AndroidManifest.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay --no-version-vectors -M "$T/AndroidManifest.xml" -S src/main/res "${res[@]}" \
  -I "$FW" -I "$T/fwshim.apk" -F "$T/resources.ap_" -m -J "$T/generated-sources/r" --extra-packages "$extra" \
  2>&1 | { grep -v '^ResourceType W' || true; }  # aapt warns that lStar lies beyond framework-res's attrs
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$T/AndroidManifest.xml
android_custom_package=pol.animalmod.minecraft
P
