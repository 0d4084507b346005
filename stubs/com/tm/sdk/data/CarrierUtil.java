// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the carrier an IMSI belongs
// to, from its MCC+MNC.
package com.tm.sdk.data;

public final class CarrierUtil {
    private CarrierUtil() {
    }

    public static String getCarrier(String imsi) {
        if (imsi == null || imsi.length() < 5) {
            return "unknown";
        }
        String plmn = imsi.substring(0, 5);
        if (plmn.equals("46000") || plmn.equals("46002") || plmn.equals("46004") || plmn.equals("46007")) {
            return "cmcc";
        }
        if (plmn.equals("46001") || plmn.equals("46006") || plmn.equals("46009")) {
            return "cucc";
        }
        if (plmn.equals("46003") || plmn.equals("46005") || plmn.equals("46011")) {
            return "ctcc";
        }
        return "unknown";
    }
}
