/*
 * Maps three image names to the consecutive ids 0x7f0f0000 through 0x7f0f0002.
 */
package zzl.hotvip.tv;

public final class R$mipmap {
  public static int ic_launcher = 0x7f0f0000;

  public static int ic_launcher_round = 0x7f0f0001;

  public static int icon1 = 0x7f0f0002;

  private R$mipmap() {}
}
