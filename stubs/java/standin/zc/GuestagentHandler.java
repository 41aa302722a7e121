// Stand-in server (not the real management server): the IClientGuestagentAspect calls (module
// ZCGA_CLIENT). Guest agent packages arrive over the stand-in's FTP in
// <ftp root>/upgrade/SaicoGuestAgent/ and are recorded here by file name.
package standin.zc;

import com.solverex.common.dms.clientmgmt.guestagent.UploadGuestagentStatus;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;

import java.io.File;
import java.util.Date;
import java.util.List;

import standin.Store;

public class GuestagentHandler
{
	private final Store store;
	private final File directory;

	public GuestagentHandler(Store store, File ftpRoot)
	{
		this.store = store;
		this.directory = new File(ftpRoot, "upgrade/SaicoGuestAgent");
		directory.mkdirs();
	}

	public synchronized ZCGuestagentWrapper getGuestagentByFileName(String filename)
	{
		return store.table(ZCGuestagentWrapper.class).get(filename);
	}

	public synchronized void deleteGuestagentBothDatabaseAndFile(List<ZCGuestagentWrapper> guestagents)
	{
		for (ZCGuestagentWrapper guestagent : guestagents)
		{
			store.table(ZCGuestagentWrapper.class).remove(guestagent.getFileName());
			new File(directory, guestagent.getFileName()).delete();
		}
	}

	public synchronized void updateUploadStatus(String fileName, UploadGuestagentStatus status) throws GenericException
	{
		ZCGuestagentWrapper guestagent = getGuestagentByFileName(fileName);
		if (guestagent == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		guestagent.setUploadStatus(status);
		File file = new File(directory, fileName);
		if (status == UploadGuestagentStatus.SUCCESSFULLY && file.isFile()) guestagent.setSize(file.length());
	}

	public synchronized ZCGuestagentWrapper addGuestagent(ZCGuestagentWrapper guestagent) throws GenericException
	{
		if (store.table(ZCGuestagentWrapper.class).containsKey(guestagent.getFileName()))
			throw new DefaultServerException(ServerException.ENTITY_EXIST_IN_DATABASE);
		guestagent.setId(store.nextId());
		guestagent.setUploadTime(new Date());
		if (guestagent.getUploadStatus() == null) guestagent.setUploadStatus(UploadGuestagentStatus.UPLOADING);
		store.put(guestagent.getFileName(), guestagent);
		return guestagent;
	}

	public synchronized List<ZCGuestagentWrapper> getGuestagents()
	{
		return store.list(ZCGuestagentWrapper.class);
	}

	/** One package per operating system and architecture. */
	public synchronized boolean isSameOsTypeExist(String osType, String osArch)
	{
		for (ZCGuestagentWrapper guestagent : store.list(ZCGuestagentWrapper.class))
			if (String.valueOf(osType).equals(guestagent.getOsType()) && String.valueOf(osArch).equals(guestagent.getOsArch()))
				return true;
		return false;
	}
}
