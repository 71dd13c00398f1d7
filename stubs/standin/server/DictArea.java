/*
 * Stand-in for the app's backend: the dictionaries. dict/getDictList answers
 * BaseJson<List<Dictionary>> {key, value, id, type, sort} of one type, by sort. Usable without a
 * session. The entries come from every seed section whose name starts with "dictionaries" (each
 * area adds its own section in its own seed file, e.g. "dictionaries-sales").
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class DictArea implements Area {

    /** One dictionary entry (Dictionary). */
    public static final class Entry {
        public int id;
        public int type;
        public int key;
        public String value;
        public int sort;
    }

    public static final class Dicts {
        public final List<Entry> entries = new ArrayList<>();

        Dicts(ServerData d) {
            for (Map.Entry<String, ?> e : d.seed.entrySet()) {
                if (e.getKey().startsWith("dictionaries")) {
                    entries.addAll(d.seedList(e.getKey(), Entry.class));
                }
            }
        }
    }

    @Override
    public void register(Routes r) {
        r.open("dict/getDictList", this::list);
    }

    private Object list(Req req) {
        int type = req.intParam("type", -1);
        if (type < 0) {
            return Envelope.fail(Envelope.PARAM_ERROR, "缺少参数: type");
        }
        List<Entry> out = new ArrayList<>();
        for (Entry e : req.data.state("dict", Dicts::new).entries) {
            if (e.type == type) {
                out.add(e);
            }
        }
        out.sort(Comparator.comparingInt(e -> e.sort));
        return Envelope.ok("查询成功", out);
    }
}
