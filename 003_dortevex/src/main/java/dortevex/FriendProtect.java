package dortevex;

@ModuleName("Friend Protect")
@ModuleAliases({"friendprotect", "friendprot", "friends"})
public final class FriendProtect extends Module {
}
