// Stand-in for the poilib helper (com.why.project.poilib), which no registry serves.
// writeToDoc hands on to Apache POI (HWPF, a real dependency): it reads the Word 97-2003 (.doc)
// template, replaces each key of the map, as it stands in the text, with its value, and writes
// the result to the given path. Longer keys are replaced first, so a key that starts another
// ("$sfz" and "$sfzyb") does not cut into it; a null value is written as empty text.
package com.why.project.poilib;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.Range;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PoiUtils {
    public static void writeToDoc(InputStream template, String targetPath, Map<String, ?> values) {
        try (HWPFDocument document = new HWPFDocument(template)) {
            Range range = document.getRange();
            List<String> keys = new ArrayList<>(values.keySet());
            keys.sort((a, b) -> b.length() - a.length());
            for (String key : keys) {
                Object value = values.get(key);
                range.replaceText(key, value == null ? "" : value.toString());
            }
            File target = new File(targetPath);
            File dir = target.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(target)) {
                document.write(out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            try {
                template.close();
            } catch (IOException ignored) {
                // the template was read; closing it has no result to report
            }
        }
    }
}
