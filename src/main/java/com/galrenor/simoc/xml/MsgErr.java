/*
 * Loads two message bundles once, at class initialization, into two Properties tables. It returns
 * a message by key, with the table picked by a schema version string.
 */
package com.galrenor.simoc.xml;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

public class MsgErr
{
	private static Properties properties = null;
	private static Properties properties_V2 = null;
	private static final String FILE_NAME= "messages-erreurs";
	private static final String FILE_NAME_V2= "messages-erreurs_V2";

	public MsgErr()
	{
	}

	/**
	 * Each bundle is copied in its own try, so if the first fails to load, the second still loads.
	 * A failure only prints a stack trace and leaves that table empty.
	 */
	static
	{
		properties = new Properties();
		ResourceBundle bundle = null;
		try
		{
			bundle = ResourceBundle.getBundle(FILE_NAME);
			Enumeration<String> clesMessages = bundle.getKeys();
			while(clesMessages.hasMoreElements())
			{
				String cleMessage = clesMessages.nextElement();
				if (cleMessage != null)
				{
					properties.setProperty(cleMessage,bundle.getString(cleMessage));
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		properties_V2 = new Properties();
		bundle = null;
		try
		{
			bundle = ResourceBundle.getBundle(FILE_NAME_V2);
			Enumeration<String> clesMessages = bundle.getKeys();
			while(clesMessages.hasMoreElements())
			{
				String cleMessage = clesMessages.nextElement();
				if (cleMessage != null)
				{
					properties_V2.setProperty(cleMessage,bundle.getString(cleMessage));
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}	

	public static String getMsgErr(String cle, String versionSchemaReference)
	{
		// "V111" reads the first table, while "V2" or null reads the second. A key not found in
		// the table returns null.
		if(versionSchemaReference != null && "V111".equals(versionSchemaReference))
		{
			return properties.getProperty(cle);	
		}
		else
		{
			return properties_V2.getProperty(cle);	
		}
	} 
}
