package Taltadex;

public interface Tag
{
	
}
