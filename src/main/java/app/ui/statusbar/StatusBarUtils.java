/*
 * Switches the status bar between dark and light text and icons. The approach depends on the API
 * level and on the ROM reported by RomDetector. setLightStatusBar is the entry point: on 6.0 and
 * above it uses the standard light-status-bar view flag, and below that it asks RomDetector which
 * ROM is present and picks a reflection path. setStatusBarDarkMode dispatches on a type code: 0
 * and 1 set ROM-specific window flags by reflection, and any other value goes to
 * setLightStatusBarFlag.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.security.text.codec.impl.StringCipher;
import guard.strings.StringDecoder;

/**
 * 不同手机修改状态栏样式
 */

public class StatusBarUtils {

  /**
   * 6.0及以上，设置状态栏模式
   *
   * @param activity 要改变的Activity
   * @param lightStatusBar 为true时代表状态栏字体、图标为深色，而状态栏为浅色 为false时代表状态栏字体、图标为浅色而状态栏为深色
   * @return 设置成功与否, 成功则true, 失败则false
   */
  public static boolean setLightStatusBarFlag(Activity activity, boolean lightStatusBar) {
    boolean result = false;
    if (Build.VERSION.SDK_INT >= 23) {
      View decor = activity.getWindow().getDecorView();//获取view对象

      if (decor != null) {
        // With SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = 0x2000, current flags 0x0100 become 0x2100 for
        // light and stay 0x0100 otherwise.
        int systemUiVisibility = decor.getSystemUiVisibility();
        if (lightStatusBar) {
          systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
          systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        // The view is only updated when the flags actually change, which avoids a redundant layout
        // pass.
        if (decor.getSystemUiVisibility() != systemUiVisibility) {
          decor.setSystemUiVisibility(systemUiVisibility);
        }

        // Returns true whenever a decor view exists, even if nothing changed.
        result = true;
      }
    }
    return result;
  }

  /**
   * 通用方法，设置Android状态栏模式 其中statusbarTpye为0或1时通过反射设置窗口标志(低于6.0也可调用)，
   * 其他值时使用6.0及以上的方式
   *
   * @param act 要改变状态栏字体、图标颜色的Activity
   * @param fontIconDark 若为true 则状态栏字体、图标为深色；若为false 则为浅色
   * @param statusbarTpye 状态栏模式类型
   * @return 设置成功与否, 成功则true, 失败则false
   */
  public static boolean setStatusBarDarkMode(Activity act, int statusbarTpye, boolean fontIconDark) {
    switch (statusbarTpye) {
      case 0:
        try {
          Window window = act.getWindow();
          Class clazz = act.getWindow().getClass();
          // The flag value is read from a static int field of a class loaded by name.
          Class layoutParams = Class.forName(StringCipher.decode(new byte[]{}, 95));

          int darkFlag = layoutParams.getField(StringDecoder.decode(new byte[]{}, 97)).getInt(layoutParams);
          // getDeclaredMethod only searches the window's concrete runtime class, not its
          // superclasses.
          Method flagSetter = clazz.getDeclaredMethod(StringCipher.decode(new byte[]{}, 102), int.class, int.class);//参数类型为int
          flagSetter.setAccessible(true);

          if (fontIconDark) {
            // Passes the flag as both arguments when dark, and 0 with the flag otherwise.
            flagSetter.invoke(window, darkFlag, darkFlag);
          } else {
            flagSetter.invoke(window, 0, darkFlag);
          }

          return true;
        } catch (Exception e) {
          e.printStackTrace();
          return false;
        }

      case 1:
        try {
          // 通过反射修改窗口属性中的标志位
          Window window = act.getWindow();
          WindowManager.LayoutParams attributes = window.getAttributes();
          Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 60));
          Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 203));
          darkFlag.setAccessible(true);
          flagsField.setAccessible(true);
          // The field is static, so no instance is passed.
          int darkModeFlag = darkFlag.getInt(null);
          int flags = flagsField.getInt(attributes);
          // Example: with flags 0x0100 and darkModeFlag 0x0200, dark gives 0x0300 and light gives
          // 0x0100.
          flagsField.setInt(attributes, fontIconDark ? darkModeFlag | flags : ~darkModeFlag & flags);
          // The change only takes effect once the edited attributes are applied back to the
          // window.
          window.setAttributes(attributes);
          return true;
        } catch (Exception e) {
          e.printStackTrace();
          return false;
        }

      // Any type other than 0 or 1, such as the 3 used below, takes the API 23 path.
      default:
        return setLightStatusBarFlag(act, fontIconDark);
    }
  }

  public static void setStatusBarColor2(Activity act, int statusBarColor) {
    act.getWindow().setStatusBarColor(statusBarColor);
  }

  //设置StatusBar字体颜色,图标颜色
  public static boolean  setLightStatusBar(Activity act, boolean fontIconDark) {
    boolean tempBool=false;
    if (Build.VERSION.SDK_INT >= 23) {
      // android 6.0 设置字体颜色
      setStatusBarDarkMode(act,3, fontIconDark);
      tempBool=true;
    } else {
      String brand = RomDetector.romName;
      tempBool = true;
      // This first isRom call also fills the RomDetector cache if it is still empty.
      if (RomDetector.isRom(StringDecoder.decode(new byte[]{}, 245))) {
        setStatusBarDarkMode(act, 0, fontIconDark);
      } else if (RomDetector.isRom(StringCipher.decode(new byte[]{}, 237))) {
        setStatusBarDarkMode(act, 1, fontIconDark);
      } else {
        // Below 6.0, false means neither known ROM matched and nothing was changed.
        tempBool=false;
      }
    }
    return tempBool;
  }
}
