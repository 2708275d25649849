/*
 * Saves the flow session to a file named checkpoint in the java.io.tmpdir directory and reads it
 * back. storeCheckpoint records the current state id in a Checkpoint bean and writes every bean of
 * the flow context as XML. restoreCheckpoint reads the Checkpoint bean first and, only if it is
 * found, adds back the beans of every registered type. Storing, the existence check, reset and
 * restore each go ahead only when isOwnedRegularFile accepts the file, so a symbolic link, a
 * directory or another user's file is not written, reported or read. Bean store and I/O failures
 * are logged instead of thrown.
 */
package oracle.install.commons.flow.checkpoint;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.UserPrincipal;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.flow.FlowBeanRegistry;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.State;
import oracle.install.commons.util.Graph;

public class DefaultCheckpointHandler extends CheckpointHandler
{
    private static final Logger logger = Logger.getLogger(DefaultCheckpointHandler.class.getName());

    /**
     * One fixed path under the temp directory, the same for every run that uses it.
     */
    private static final File checkpointFile;
    static {
        String tmpdir = System.getProperty("java.io.tmpdir");
        checkpointFile = new File(tmpdir, "checkpoint");
    }

    /**
     * Returns true only for a regular file that is not a link and whose owner equals the owner of
     * a fresh temp file created beside it. Any IOException, such as an unwritable directory,
     * yields false.
     */
    private static boolean isOwnedRegularFile(File file)
    {
        try {
            Path path = file.toPath();
            // NOFOLLOW_LINKS makes a symbolic link fail here even when it points at a regular
            // file.
            if (!Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
                return false;
            }
            // The current user is the owner of a file this process creates, which needs no user
            // name lookup (user.name need not name an account).
            Path probe = Files.createTempFile(path.getParent(), "checkpoint", null);
            UserPrincipal user;
            try {
                user = Files.getOwner(probe);
            } finally {
                // The probe is deleted in finally, so it does not stay behind even when reading
                // its owner fails.
                Files.delete(probe);
            }
            return user.equals(Files.getOwner(path, LinkOption.NOFOLLOW_LINKS));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the Checkpoint bean the context holds, as added by storeCheckpoint or
     * restoreCheckpoint, without touching the file.
     */
    public Checkpoint getCheckpoint(FlowContext flowContext)
    {
        Checkpoint checkpoint = flowContext.getBean(Checkpoint.class);
        return checkpoint;
    }

    public void storeCheckpoint(FlowContext flowContext)
    {
        // Nothing is stored while disabled or when the context has no current vertex.
        if (isEnabled()) {
            Graph<Route, State> currentVertex = flowContext.getCurrentVertex();
            if (currentVertex != null) {
                Checkpoint checkpoint = flowContext.getBean(Checkpoint.class);
                // The first store creates the Checkpoint bean and adds it to the context, so it is
                // written with the other beans.
                if (checkpoint == null) {
                    checkpoint = new Checkpoint();
                    flowContext.addBean(checkpoint);
                }
                checkpoint.setLastStateId(currentVertex.getValue().getId());
                try {
                    // Creates the file if it is missing; an existing file is kept and left to the
                    // ownership check below.
                    checkpointFile.createNewFile();
                    if (!isOwnedRegularFile(checkpointFile)) {
                        logger.log(Level.WARNING, "Checkpoint file {0} is not a regular file owned by the current user; session not stored", checkpointFile);
                        return;
                    }
                    // Clearing read and write for everyone before granting them to the owner
                    // leaves an owner-only file; the reverse order would strip the owner's rights
                    // too.
                    checkpointFile.setReadable(false, false);
                    checkpointFile.setReadable(true, true);
                    checkpointFile.setWritable(false, false);
                    checkpointFile.setWritable(true, true);
                    logger.log(Level.INFO, "Storing the session to {0}", checkpointFile);
                    List<?> beans = flowContext.getBeans();
                    // Writes every context bean, Checkpoint included, under a store named after
                    // the file (checkpoint), the same name restoreCheckpoint reads from.
                    BeanStoreUtils.storeAsXML(checkpointFile,
                                              XmlBeanStoreFormat.DEFAULT,
                                              checkpointFile.getName(),
                                              beans.toArray());
                    logger.log(Level.INFO, "Successfully stored the session to {0}", checkpointFile);
                } catch (BeanStoreException e) {
                    logger.log(Level.WARNING, "Failed to store session to " + checkpointFile, e);
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Failed to store session to " + checkpointFile, e);
                }
            }
        }
    }

    /**
     * Also returns false for a link, a directory or a file owned by another user, so callers treat
     * such a path as having no data.
     */
    public boolean isCheckpointDataExist(FlowContext flowContext)
    {
        // Check the existence of checkpoint file.
        boolean exist = isOwnedRegularFile(checkpointFile);
        return exist;
    }

    public void reset(FlowContext flowContext)
    {
        // Deletes only a file that passes the ownership check; otherwise nothing is removed or
        // logged.
        if (isCheckpointDataExist(flowContext)) {
            if (checkpointFile.delete()) {
                logger.log(Level.INFO, "Successfully deleted checkpoint file {0}", checkpointFile);
            } else {
                logger.log(Level.WARNING, "Failed to delete checkpoint file {0}", checkpointFile);
            }
        }
    }

    /**
     * Only adds restored beans to the context; it does not move the flow to the stored state.
     */
    public void restoreCheckpoint(FlowContext flowContext)
    {
        try {
            if (!isOwnedRegularFile(checkpointFile)) {
                logger.log(Level.WARNING, "Checkpoint file {0} is not a regular file owned by the current user", checkpointFile);
                return;
            }
            logger.log(Level.INFO, "Restoring session from {0}", checkpointFile);
            String beanStoreName = checkpointFile.getName();
            // The Checkpoint bean is read first as a probe; when a file lacks one, a warning is
            // logged and nothing else is added.
            Checkpoint checkpoint = BeanStoreUtils.restoreFromXML(checkpointFile, beanStoreName, Checkpoint.class);
            if (checkpoint != null) {
                flowContext.addBean(checkpoint);

                @SuppressWarnings ( { "rawtypes", "unchecked" } )
                List<Class<?>> beanTypes = (List) FlowBeanRegistry.getRegisteredBeanTypes();
                URL url = checkpointFile.toURL();
                List<?> beans = BeanStoreUtils.restoreAllFromXML(url,
                                                                 beanStoreName,
                                                                 beanTypes.toArray(new Class[] {}));
                for (Object bean : beans) {
                    flowContext.addBean(bean);
                }
                logger.log(Level.INFO, "Successfully restored session from {0}", checkpointFile);
            } else {
                logger.log(Level.WARNING, "Unable to read checkpoint information from checkpoint file {0}", checkpointFile);
            }
        } catch (BeanStoreException e) {
            logger.log(Level.WARNING, "Failed to restore session from " + checkpointFile, e);
        } catch (MalformedURLException e) {
        }
    }
}
