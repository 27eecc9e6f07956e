// HttpDownloader's name for what a download tells its outcome to: a ResourceKey.
package unnamed;

public interface RequestCallback extends ResourceKey {
}
