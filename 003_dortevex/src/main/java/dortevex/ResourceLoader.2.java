package dortevex;

import java.io.IOException;

public interface ResourceLoader {
    TransformedResource load(String path, String[] parameters) throws IOException;

    TransformedResource[] loadAll(String path, String[] parameters) throws IOException;
}
