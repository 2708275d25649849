/*
 * Supplies French texts for the ten file-management error codes, as a message, a cause and a user
 * action for each. ResourceBundle.getBundle selects it for French-language locales and falls back
 * to the base ErrorCodeResourceBundle for anything missing. The keys repeat the base bundle's
 * ResourceKey calls exactly, so each French text replaces its English counterpart one for one.
 */
package oracle.install.commons.system.filemgmt.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.system.filemgmt.FileSystemErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The _fr suffix binds this class to the French language during bundle resolution; the class name
 * is the only link to the locale.
 */
public class ErrorCodeResourceBundle_fr extends ListResourceBundle
{
  /**
   * Texts that carry a placeholder write each apostrophe as two, as in "n''existe pas", while
   * texts with no placeholder use a single one, as in "s'il est". If these patterns are formatted
   * with java.text.MessageFormat, a doubled apostrophe prints as one, while a lone apostrophe
   * opens a quoted section in which {0} is no longer replaced. Any edit that adds a placeholder to
   * a text must therefore double its apostrophes. As in the other bundles, {0} is the source and
   * {1} the destination.
   */
  private static final Object[][] contents = 
    {{ResourceKey.value(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Echec de la création de répertoires parent lors de la copie de l''élément {0} vers {1}"}, 
     {ResourceKey.cause(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Une erreur inattendue s''est produite lors de la création des répertoires parent inexistants du fichier de destination {1}"}, 
     {ResourceKey.action(FileSystemErrorCode.PARENT_DIRECTORY_CREATION_FAILED),
      "Vérifiez manuellement s'il est possible de créer le répertoire de destination."}, 
     {ResourceKey.value(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND),
      "Echec de la copie car le fichier source {0} n''existe pas"}, 
     {ResourceKey.cause(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND), 
      "Aucune information supplémentaire disponible."}, 
     {ResourceKey.action(FileSystemErrorCode.SOURCE_FILE_NOT_FOUND), 
      "Vérifiez que le fichier source existe."},
     {ResourceKey.value(FileSystemErrorCode.NOT_A_FILE),
      "Echec de la copie car le chemin source {0} ne correspond pas à un fichier."},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_FILE),
      "Le sous-programme de copie attend un chemin source, c'est-à-dire un fichier."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_FILE),
      "Vérifiez que la source est un fichier et que la destination est un fichier ou un répertoire. " +
      "Remarque : si la destination est un répertoire, le fichier source sera copié sous le même nom dans le " +
      "répertoire de destination."}, 
      {ResourceKey.value(FileSystemErrorCode.NOT_A_DIRECTORY), 
      "{0} n''est pas un répertoire."},
     {ResourceKey.cause(FileSystemErrorCode.NOT_A_DIRECTORY),
      "Le sous-programme d'extraction d'archive attend un répertoire comme destination."},
     {ResourceKey.action(FileSystemErrorCode.NOT_A_DIRECTORY),
      "Vérifiez que la destination est un répertoire"},
     {ResourceKey.value(FileSystemErrorCode.FILE_COPY_FAILED),
      "Echec de la copie du fichier de {0} vers {1}"}, 
     {ResourceKey.cause(FileSystemErrorCode.FILE_COPY_FAILED),
      "Une erreur inattendue s'est produite lors de la copie du fichier."}, 
     {ResourceKey.action(FileSystemErrorCode.FILE_COPY_FAILED), 
      "Pour plus d'informations, consultez les journaux."}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Le fichier {0} ne peut pas être copié sur lui-même."}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Les fichiers source et de destination sont identiques."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_FILE_ONTO_ITSELF),
      "Vérifiez que le fichier de destination est différent du fichier source."}, 
     {ResourceKey.value(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Le répertoire {0} ne peut pas être copié sur lui-même"}, 
     {ResourceKey.cause(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Les répertoires source et de destination sont identiques."}, 
     {ResourceKey.action(FileSystemErrorCode.CANNOT_COPY_DIRECTORY_ONTO_ITSELF),
      "Vérifiez que le répertoire de destination est différent du répertoire source."},  
     {ResourceKey.value(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS),
      "Echec de la copie car le fichier de destination {1} existe déjà."}, 
     {ResourceKey.cause(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "Aucune information supplémentaire disponible."}, 
     {ResourceKey.action(FileSystemErrorCode.TARGET_FILE_ALREADY_EXISTS), 
      "Vérifiez que le fichier de destination n'existe pas ou utilisez l'option d'écrasement pour écraser le fichier de destination."}, 
     {ResourceKey.value(FileSystemErrorCode.INVALID_ARCHIVE),
      "{0} n''est pas une archive valide."}, 
     {ResourceKey.cause(FileSystemErrorCode.INVALID_ARCHIVE), 
      "Le chemin d'archive indiqué ne correspond pas à un fichier ou n'existe pas."}, 
     {ResourceKey.action(FileSystemErrorCode.INVALID_ARCHIVE), 
      "Vérifiez que le chemin source indiqué correspond à un emplacement d'archive valide."},
     {ResourceKey.value(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Impossible d'enregistrer le fichier à l'emplacement indiqué."},
     {ResourceKey.cause(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "L'emplacement indiqué n'est peut-être pas accessible en écriture."},
     {ResourceKey.action(FileSystemErrorCode.TARGET_DIR_NOT_WRITABLE), 
      "Indiquez un emplacement accessible en écriture."},     
    };

	/**
	 * Called once by ListResourceBundle to build its lookup map on the first query. For a repeated
	 * key, the later row overrides the earlier.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Hands back the shared static array rather than a copy; every instance reads these same
		// rows.
		return contents;
	}

}
