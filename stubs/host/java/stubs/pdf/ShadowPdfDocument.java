/*
 * Host stand-in for android.graphics.pdf.PdfDocument, whose native PDF writer Robolectric lacks (its
 * document counts as closed). Each page is drawn on a white bitmap of the page's size, with the
 * canvas moved into the page's content rect; writeTo writes a real PDF with each page as one image.
 * Used with @Config(shadows = ShadowPdfDocument.class); draws real pixels under GraphicsMode NATIVE.
 */
package stubs.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<Bitmap> pages = new ArrayList<>();

    /**
     * No check that the document is still open or that the previous page was finished, unlike the
     * platform class, which throws IllegalStateException in either case.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        pages.add(bitmap);
        Canvas canvas = new Canvas(bitmap);
        Rect r = info.getContentRect();
        canvas.translate(r.left, r.top);
        canvas.clipRect(0, 0, r.width(), r.height());
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    /**
     * Does nothing in this stub, whereas the platform class throws IllegalStateException when the
     * page is not the current one or was already finished.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    /**
     * Does nothing here, so startPage and writeTo still work after close, unlike the platform
     * class, where a closed document throws IllegalStateException on both.
     */
    @Implementation
    protected void close() {
    }

    /** Objects: 1 catalog, 2 page tree, then per page: page, contents, image. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        put(pdf, "%PDF-1.4\n");
        obj(pdf, offsets, "<</Type/Catalog/Pages 2 0 R>>", null);
        obj(pdf, offsets, "<</Type/Pages/Kids[" + kids + "]/Count " + pages.size() + ">>", null);
        for (int i = 0; i < pages.size(); i++) {
            Bitmap b = pages.get(i);
            int w = b.getWidth(), h = b.getHeight(), n = 3 + 3 * i;
            int[] argb = new int[w * h];
            b.getPixels(argb, 0, w, 0, 0, w, h);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                for (int p : argb) {
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                }
            }
            obj(pdf, offsets, "<</Type/Page/Parent 2 0 R/MediaBox[0 0 " + w + " " + h + "]/Resources<</XObject<</Im0 "
                    + (n + 2) + " 0 R>>>>/Contents " + (n + 1) + " 0 R>>", null);
            obj(pdf, offsets, "<<", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
            obj(pdf, offsets, "<</Type/XObject/Subtype/Image/Width " + w + "/Height " + h
                    + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/FlateDecode", rgb.toByteArray());
        }
        int xref = pdf.size();
        put(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) put(pdf, String.format("%010d 00000 n \n", o));
        put(pdf, "trailer\n<</Size " + (offsets.size() + 1) + "/Root 1 0 R>>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    /** A dictionary, or with a stream the start of its dictionary ("<<" or "<</Key ..."), which gets /Length. */
    private static void obj(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] stream) throws IOException {
        offsets.add(pdf.size());
        put(pdf, offsets.size() + " 0 obj\n");
        if (stream == null) {
            put(pdf, dict + "\nendobj\n");
            return;
        }
        put(pdf, dict + "/Length " + stream.length + ">>\nstream\n");
        pdf.write(stream);
        put(pdf, "\nendstream\nendobj\n");
    }

    private static void put(ByteArrayOutputStream pdf, String s) throws IOException {
        pdf.write(s.getBytes(StandardCharsets.US_ASCII));
    }
}
