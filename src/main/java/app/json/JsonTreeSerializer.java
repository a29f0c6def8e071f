package app.json;

import com.google.gson.f_2;
import com.google.gson.l_2;
import com.google.gson.stream.JsonWriter;

import bind.TreeWriter;

public abstract class JsonTreeSerializer {
  // Writes the value into a tree writer that copies the settings of the given writer.
  public static f_2 toJsonTree(l_2 typeAdapter, JsonWriter out, Object value) {
    TreeWriter jsonTreeWriter = new TreeWriter();
    // Copying these three settings makes the adapter write to the tree with the same options it
    // would use on out.
    jsonTreeWriter.setLenient(out.isLenient());
    jsonTreeWriter.setHtmlSafe(out.isHtmlSafe());
    jsonTreeWriter.setSerializeNulls(out.getSerializeNulls());
    typeAdapter.write(jsonTreeWriter, value);
    return jsonTreeWriter.getElement();
  }
}
