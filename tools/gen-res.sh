#!/usr/bin/env bash
# gen-res.sh AAR_OUT TARGET FLAVOR [SERVER_URL]: BuildConfig, R classes (app, the SDK's resource packages, every AAR package) and TARGET/resources.ap_
# from src/main/res and the AARs' resources and assets with Debian's aapt, then Robolectric's test_config.properties.
set -eu
aar_out=$1 target=$2 flavor=$3 server_url=${4:-http://127.0.0.1:8089}
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
args=(-S "$root/src/main/res")
packages=evlabex.com.simfonie:evlabex.com.simfonie.network
while read -r pkg dir; do
  [ -n "$pkg" ] || continue
  args+=(-S "$dir")
  packages=$packages:$pkg
done < "$aar_out/res-dirs.txt"
# the assets of the AARs and of the app (the app's win), merged as the Android build does
assets=$target/merged-assets
rm -rf "$assets" && mkdir -p "$assets"
cp -r "$aar_out/assets/." "$assets/"
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$assets/"
# the payments SDK's URLs point at the same server as BuildConfig.SERVER_URL
sed -i "s#http://127.0.0.1:8089#$server_url#" "$assets/simfonie.properties"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${args[@]}" -A "$assets" \
  -I "$framework" -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"
python3 "$root/tools/rfix.py" "$aar_out/rtxt" "$gen"
cat > "$gen/com/lorsatra/app/android/BuildConfig.java" <<JAVA
/**
 * Automatically generated file (tools/gen-res.sh). DO NOT MODIFY
 */
package com.lorsatra.app.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.lorsatra.app.android";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "$flavor";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: debug
  public static final long BUILD_TIME = $(date +%s)000L;
  // Field from the build: where the app's servers are (Maven property server.url; stubs/server stands in for them)
  public static final String SERVER_URL = "$server_url";
}
JAVA
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=com.lorsatra.app.android
PROPS
echo "gen-res: $(find "$gen" -name R.java | wc -l) R classes"
