package app.chunk;

import tech.NavenLoader.Naven;

public interface NavenAccess {

    Naven instance = Naven.getInstance();

}
