/*
 * Copies the lines of a user-chosen file into the server list file and reloads the list, as a
 * Runnable that ServerListScreen starts on a new thread. The buffer grows line by line, and after
 * each line the whole buffer overwrites ServerListFile.path before loadServerList rebuilds the
 * entries.
 */
package renronor;

import java.io.BufferedWriter;
import java.io.FileWriter;

import javax.swing.JFileChooser;

class FileImporter implements Runnable
{
  final ServerListScreen outer;
  
  FileImporter(ServerListScreen screen)
  {
    this.outer = screen;
  }
  
  @Override
  public void run()
  {

	  JFileChooser chooser = new JFileChooser();
	  
	  if(chooser.showOpenDialog(chooser) == JFileChooser.APPROVE_OPTION)
	  {
	    try
	    {
	      
	      StringBuilder builder = new StringBuilder();
	      
	      for(String line : ServerListScreen.readFileLines( chooser.getSelectedFile().getAbsolutePath()))
	      {
	        
	    	  builder.append(new StringBuilder(
	    			  String.valueOf(
	    					  
	    					  String.valueOf(
	    							  
	    							  line
	    							  
	    					  )
	    					  
	    			  )
	    			  
	    			  ).append("\n") .toString()
	    			  
	    	  );
	        
	        // the list file is rewritten and reloaded after every imported line
	        BufferedWriter writer = new BufferedWriter(new FileWriter(ServerListFile.path));
	        // trim drops the trailing newline appended above, so the file never ends in an empty
	        // line.
	        writer.write(builder.toString().trim());
	        writer.close();
	        
	        ServerListScreen.loadServerList();

      
	      }
	      
	    }
	    catch (Exception e)
	    {
	      // A failure stops the import, but lines already written stay in the file.
	      e.printStackTrace();
	    }
	    
	  }

  }
  
}
