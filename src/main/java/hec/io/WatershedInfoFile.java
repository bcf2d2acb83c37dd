/*
 * Keeps a WatershedInfo.md log in the workspace folder with one record per action.
 * getWatershedInfoIdentifier opens the file through the remote file manager, creates it with an
 * initial Created record if opening yields null, and caches the handle until the object is
 * discarded. addRecord builds a header line of workspace name, time, user, application version and
 * action, puts the comment on the next line, and writeRecord appends the record. Nothing is
 * written until the identifier has been obtained, because getWriter returns null while _openId is
 * null.
 */
package hec.io;

import com.google.common.flogger.FluentLogger;

import hec.client.ClientApp;
import hec.csinterface.RmiFileManager;
import hec.heclib.util.HecTime;
import hec.lang.UserId;

import java.io.BufferedWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import rma.util.RMAIO;

/**
 * Maintains a Markdown Table file containing a record of actions on the
 * workspace
 *
 */

public class WatershedInfoFile
{
    public static final FluentLogger LOGGER = FluentLogger.forEnclosingClass();
	public static final String WATERSHED_INFO_FILE = "WatershedInfo.md";
	public final static String START_OF_RECORD = "# ";
	public final static String FIELD_SEPARATOR = " | ";
	public static final String COMMENT = "#";

	private Identifier _openId;//maintain a reference to _openId until workspace is closed
	private HecTime _time = new HecTime();
	private String _version;

	public void close()
	{
	}

	public WatershedInfoFile()	{
		_version = getVersion();
	}

	/**
	 * Falls back to "unknown" when no version properties are found; if the properties lack
	 * fullVersion the result is null and is written as "null" in records.
	 */
	private String getVersion()	{
		String version = "unknown";
		Properties props = RMAIO.getAppVersionProperties(ClientApp.app().getClass());
		if (props != null)	{
			version = props.getProperty("fullVersion");
		}
		return version;
	}

	public Identifier getWatershedInfoIdentifier()	{
		if (_openId != null)	{
			return _openId;
		}

		String mdPath = getWatershedInfoFilename();
		Identifier id = new Identifier(mdPath);

		RmiFileManager fm = (RmiFileManager)ClientApp.app().getFileManager().getRemote();
		try	{
			_openId = fm.openFile(UserId.getUserId(), id);
			if (_openId == null)	{
				// if you are here its because the file doesn't exist
				_openId = fm.newFile(UserId.getUserId(), id);
				// No leading newline, so the first record starts at the top of the new file.
				addRecord("Created", "Watershed Info File Created", false);
			}
		} catch (RemoteException ex)	{
			LOGGER.atWarning().withCause(ex).log("Failed to open or create WatershedInfo file %s", mdPath);
		}

		if (_openId == null)	{
			return null;
		}

		return _openId;
	}

	private BufferedWriter getWriter()	{
		if (_openId == null)	{
			return null;
		}

		BufferedWriter writer = null;

		// An absent or empty file is written from the start; otherwise the writer appends, so
		// earlier records are kept.
		if (_openId.getFile().exists() == false || _openId.getFile().length() == 0)	{
			writer = _openId.getFile().getBufferedWriter();
		}
		else	{
			writer = _openId.getFile().getAppendedBufferedWriter();
		}
		return writer;
	}

	public String addRecord(String action, String comment)	{
		return addRecord(action, comment, true);
	}

	/**
	 * A null comment writes nothing and returns "". The header has the form "# workspace | time |
	 * user | version | action | ", with the comment on the following line. The record is returned
	 * only if it was written.
	 */
	public String addRecord(String action, String comment, boolean prefixNewLine)	{
		if (comment == null)	{
			return "";
		}
		
		StringBuilder builder = new StringBuilder();

		if (prefixNewLine)	{
			builder.append(System.getProperty("line.separator"));
		}

	
		builder.append(START_OF_RECORD);
		builder.append(ClientApp.Workspace().getName());
		builder.append(FIELD_SEPARATOR);
		_time.setCurrent();
		// Commas are stripped from the formatted time.
		builder.append(RMAIO.removeChar(_time.dateAndTime(4), ','));
		builder.append(FIELD_SEPARATOR);
		builder.append(UserId.getUserId());
		builder.append(FIELD_SEPARATOR);
		builder.append(_version);
		builder.append(FIELD_SEPARATOR);
		builder.append(action);
		builder.append(FIELD_SEPARATOR);
		
		builder.append(System.getProperty("line.separator"));
		builder.append(comment);

		String	record = builder.toString();

		if (writeRecord(record))	{
			return record;
		}

		return "";
	}

	/**
	 * Opens, writes and closes the file for every record. Returns false when no file is open or
	 * the write throws.
	 */
	private boolean writeRecord(String record)	{
		BufferedWriter writer = this.getWriter();

		if (writer != null)	{
			try	{
				writer.write(record);
				writer.newLine();
				writer.close();
			}
			catch (IOException ex)	{
				LOGGER.atInfo().log("Failed to write WatershedInfo Record. Error %s", ex);
				try	{ writer.close(); } catch (IOException closeEx)	{ LOGGER.atInfo().log("Failed to close WatershedInfo writer. Error %s", closeEx); }
				return false;
			}

			return true;		
		}

		return false;
	}

	/**
	 * Returns null when no workspace is open; otherwise WatershedInfo.md joined to the workspace
	 * path.
	 */
	public static String getWatershedInfoFilename(){
		if(ClientApp.Workspace() == null) return null;
		String wkspPath = ClientApp.Workspace().getWorkspacePath();
		String mdPath = RMAIO.concatPath(wkspPath, WATERSHED_INFO_FILE);

		return mdPath;

	}

}
