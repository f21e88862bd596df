// Minimal "jetifier" for a jar: rewrites android.support class references to their androidx names
// in every class file's constant pool (and in the few string constants that name them).
// Run with the JDK's single-file launcher:  java tools/Jetify.java in.jar out.jar
import java.io.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Jetify {
  // order matters: first match wins
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
    {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},   // also FragmentActivity, FragmentManager...
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"},          // vlayout
    {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
    {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /**
   * Applies every pair in turn to the whole string, in both slash form and dot form, so
   * "Landroid/support/v4/app/FragmentActivity;" becomes
   * "Landroidx/fragment/app/FragmentActivity;".
   */
  static String map(String s) {
    for (String[] m : MAP) {
      s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
    }
    return s;
  }

  /**
   * Copies the magic and version, then walks the constant pool entry by entry; only Utf8 entries
   * change, and every other kind is copied at its fixed size so the reader stays aligned on the
   * next tag.
   */
  static byte[] rewrite(byte[] cls) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(cls.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());          // magic
    out.writeShort(in.readUnsignedShort()); // minor
    out.writeShort(in.readUnsignedShort()); // major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Pool indices start at 1, so count is one more than the number of slots.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // Tag 1 is Utf8, stored with a two-byte length like readUTF/writeUTF; the mapped text may
        // differ in length, and the new length is written.
        case 1: out.writeUTF(map(in.readUTF())); break;
        case 3: case 4: out.writeInt(in.readInt()); break;
        // Long and double constants take two pool slots, so the index skips one.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // These tags hold two two-byte indices, copied together as one int.
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag has an unknown size, so the rest of the pool could not be parsed.
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    in.transferTo(out);                  // the rest refers to the pool by index only
    out.flush();
    return bos.toByteArray();
  }

  public static void main(String[] a) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new FileInputStream(a[0]));
         ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(a[1]))) {
      // The rewritten ZipEntry carries only the name, so sizes and CRC are recomputed on write;
      // non-class entries are copied unchanged.
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] data = zin.readAllBytes();
        if (e.getName().endsWith(".class")) data = rewrite(data);
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(data);
        zout.closeEntry();
      }
    }
  }
}
