/*
 * Computes an 8-bit CRC over a whole frame, skipping the slot third from the end where the frame
 * carries its checksum.
 */
package com.pelvomex.dentist.hardware.bluetooth.tools;

public class CRC8_TWO {
    /*===========================================================================
                                     FindCRC
      描述 :  根据数据来计算CRC校验和（跳过倒数第三个校验位）
      参数 :  source, 输入数据
      返回 ： 8位 CRC校验和
    ===========================================================================*/
    public static int FindCRC(int[] source) {
        int nCRCReg = 0x0;
        for (int i = 0; i < source.length; i++) {
            // Skipping the checksum slot gives the same result whether the slot is still zero or
            // already filled, so a received frame can be checked with the same call.
            if (i != source.length - 3) {
                nCRCReg ^= source[i];
                for (int j = 0; j < 8; j++) {
                    if ((nCRCReg & 0x80) != 0) {
                        nCRCReg <<= 1;
                        // XOR with 0x107 both clears the bit shifted into position 8 and applies
                        // the polynomial, so the register stays within 8 bits.
                        nCRCReg ^= 0x107;
                    } else {
                        nCRCReg <<= 1;
                    }
                }
            }
        }
        return (nCRCReg & 0xff);
    }
}
