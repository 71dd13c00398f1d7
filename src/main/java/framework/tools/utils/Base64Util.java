/*
 * Encodes a string's UTF-8 bytes in Base64 form using its own 64-entry character table. Each 3
 * bytes become 4 table characters, and a short final group is completed with '=' padding.
 */
package framework.tools.utils;

import java.io.UnsupportedEncodingException;

public class Base64Util {

    /**
     * Indexed by 6-bit values 0 to 63; every output character except '=' comes from this table.
     */
    private static final byte[] encodeTable = {'O','B','5','6','C','8','9','H','I','J','K','L','d','w','x','y',
            'z',']','b','T','U','V','0','1','2','3','4','M','N','A','P',
            'Q','W','X','Y','Z','a','q','r','s','t','u','7','D', 'E', 'F', 'G',
            'g','h','i','j','k','S','c','v','e','f','l','m','n','o','p','*','R'};
    private static final byte[] decodeTable = new byte[128];
    static {
        for (int i=0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = (byte) i;
        }
    }
    public static String encode(String info){
        String code = "";
        try {
            byte[] plain = info.getBytes("UTF-8");
            // The number of bytes left over after whole 3-byte groups: 0, 1 or 2.
            int paddings = plain.length % 3;
            byte[] encoding = null;
            // Five bytes leave 2, so the output is (5 / 3 + 1) * 4 = 8 characters; six bytes give
            // 6 * 4 / 3 = 8 with no padding.
            if (paddings == 0) {
                //No paddings: OK
                encoding = new byte[plain.length * 4 / 3];
            } else {
                //At least one padding: add it
                encoding = new byte[((plain.length / 3) + 1) * 4];
            }
            int o = 0;
            int e = 0;
            int lenAdjusted = plain.length - paddings;
            while ( o < lenAdjusted) {
                // Each group is split into four 6-bit indexes. They are the top 6 bits of b1, b1's
                // low 2 bits with b2's high 4, b2's low 4 with b3's high 2, and then b3's low 6.
                // The & 0xFF keeps negative bytes from sign-extending.
                int b1 = plain[o++] & 0xFF;
                int b2 = plain[o++] & 0xFF;
                int b3 = plain[o++] & 0xFF;
                encoding[e++] = encodeTable[(b1 >>> 2) & 0x3F];
                encoding[e++] = encodeTable[((b1 << 4) | (b2 >>> 4)) & 0x3F];
                encoding[e++] = encodeTable[((b2 << 2) | (b3 >>> 6)) & 0x3F];
                encoding[e++] = encodeTable[b3 & 0x3F];
            }
            // The last 4 slots take the leftover bytes. One byte gives 2 table characters then
            // '=='; two bytes give 3 characters then '='. The shifts fill the missing low bits
            // with zeros.
            switch(paddings) {
                case 1:
                    int f = plain[plain.length - 1] & 0xFF;
                    encoding[encoding.length - 4] = encodeTable[(f >>>2) & 0x3F];
                    encoding[encoding.length - 3] = encodeTable[(f << 4) & 0x3F];
                    encoding[encoding.length - 2] = '=';
                    encoding[encoding.length - 1] = '=';
                    break;
                case 2:
                    int g = plain[plain.length - 2] & 0xFF;
                    int h = plain[plain.length - 1] & 0xFF;
                    encoding[encoding.length - 4] = encodeTable[g >>>2 & 0x3F];
                    encoding[encoding.length - 3] = encodeTable[((g << 4) | (h >>>4)) & 0x3F];
                    encoding[encoding.length - 2] = encodeTable[(h << 2) & 0x3F];
                    encoding[encoding.length - 1] = '=';
                    break;
            }
            code = new String(encoding, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return code;
    }

}
