/*
 * Integer ids of the app's XML resources, such as backup and network security rules.
 */
package zzl.hotvip.tv;

public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082689;
    public static int network_security_config = 2132082691;
    public static int path_files = 2132082692;

    private R$xml() {
    }
}
