package com.sydedex.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** A captcha picture: the digits drawn as a grey-scale PNG (5x7 dots each, scaled). */
final class Captcha {
    private static final String[] FONT = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    static byte[] png(String digits) throws IOException {
        int scale = 4;
        int w = (digits.length() * 6 + 1) * scale;
        int h = 9 * scale;
        byte[] raw = new byte[(w + 1) * h];
        for (int y = 0; y < h; y++) {
            raw[y * (w + 1)] = 0;
            for (int x = 0; x < w; x++) {
                int cx = x / scale - 1;
                int cy = y / scale - 1;
                int d = cx / 6;
                boolean ink = cx >= 0 && cy >= 0 && cy < 7 && d < digits.length() && cx % 6 < 5
                        && FONT[digits.charAt(d) - '0'].charAt(cy * 5 + cx % 6) == '1';
                raw[y * (w + 1) + 1 + x] = (byte) (ink ? 40 : 235);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 0, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream def = new DeflaterOutputStream(z)) {
            def.write(raw);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
