/*
 * Works out once which Android ROM the device runs and caches the answer in static fields for
 * later calls. isRom tries a fixed series of checks in order: each of the first five runs a
 * command through readCommandOutput and takes the first one that prints a non-empty line. Then it
 * tests the upper-cased Build.DISPLAY, and lastly it falls back to the upper-cased
 * Build.MANUFACTURER. romName holds the chosen label and romProperty holds the value that decided
 * it. Because both fields are public and static, other classes can read them directly.
 */
package app.ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.security.text.codec.impl.StringCipher;
import guard.strings.StringDecoder;

public class RomDetector {
  public static String romName;

  public static String romProperty;

  // 类加载时调用解码，结果不保留
  static {
    StringDecoder.decode(new byte[]{}, 218);
    StringDecoder.decode(new byte[]{}, 104);
    StringCipher.decode(new byte[]{}, 151);
    StringDecoder.decode(new byte[]{}, 130);
    StringDecoder.decode(new byte[]{}, 94);
    StringCipher.decode(new byte[]{}, 194);
    StringCipher.decode(new byte[]{}, 213);
    StringCipher.decode(new byte[]{}, 182);
    StringDecoder.decode(new byte[]{}, 54);
    StringCipher.decode(new byte[]{}, 40);
    StringDecoder.decode(new byte[]{}, 187);
    StringCipher.decode(new byte[]{}, 181);
  }

  public static boolean isRom(final String romName) {
    // Once romName is set, every later call just compares against it and runs no more commands.
    if (RomDetector.romName != null) {
      return RomDetector.romName.equals(romName);
    }

    // Each attempt overwrites romProperty, so after a match it holds that command's output. A null
    // result from a failed command counts as empty and moves on to the next check.
    if (!TextUtils.isEmpty(romProperty = readCommandOutput(StringDecoder.decode(new byte[]{}, 221)))) {
      RomDetector.romName = StringCipher.decode(new byte[]{}, 98);
    } else if (!TextUtils.isEmpty(romProperty = readCommandOutput(StringCipher.decode(new byte[]{}, 243)))) {
      RomDetector.romName = StringDecoder.decode(new byte[]{}, 190);
    } else if (!TextUtils.isEmpty(romProperty = readCommandOutput(StringCipher.decode(new byte[]{}, 125)))) {
      RomDetector.romName = StringDecoder.decode(new byte[]{}, 199);
    } else if (!TextUtils.isEmpty(romProperty = readCommandOutput(StringCipher.decode(new byte[]{}, 240)))) {
      RomDetector.romName = StringDecoder.decode(new byte[]{}, 45);
    } else if (!TextUtils.isEmpty(romProperty = readCommandOutput(StringCipher.decode(new byte[]{}, 16)))) {
      RomDetector.romName = StringDecoder.decode(new byte[]{}, 148);
    } else if ((romProperty = Build.DISPLAY).toUpperCase().contains(StringCipher.decode(new byte[]{}, 35))) {
      RomDetector.romName = StringCipher.decode(new byte[]{}, 3);
    } else {
      romProperty = StringCipher.decode(new byte[]{}, 236);
      // The fallback label is the upper-cased manufacturer, so callers must pass an upper-case
      // name for it to match.
      RomDetector.romName = Build.MANUFACTURER.toUpperCase();
    }

    return RomDetector.romName.equals(romName);
  }

  // 执行由参数拼成的命令，返回输出的第一行，出错时返回null
  public static String readCommandOutput(String argument) {
    String line;
    BufferedReader input = null;
    try {
      // The command is a fixed prefix joined directly to the argument, with no separator added
      // here.
      java.lang.Process p = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 91) + argument);
      input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      // Only the first output line is read, and the rest is ignored. readLine returns null if the
      // process printed nothing.
      line = input.readLine();
      input.close();
    } catch (IOException ex) {
      return null;
    } finally {
      if (input != null) {
        try {
          input.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return line;
  }
}
