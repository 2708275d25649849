/*
 * Supplies German text for the same installer and setup-engine error codes, as a
 * ListResourceBundle keyed exactly like the English base table through ResourceKey.value, cause
 * and action. The _de suffix on the base name lets ResourceBundle.getBundle choose this class for
 * German locales. It tries more specific names such as a _de_DE class first and chains the English
 * base bundle behind this one as parent. A lookup searches this table first and the parent second,
 * so a key that appears only in the English table is answered in English. Umlauts are written as
 * Java Unicode escapes, so the source stays ASCII while the strings hold the accented letters.
 */
package oracle.install.commons.base.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.InstallerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * German-locale variant with no logic of its own; all behaviour comes from ListResourceBundle and
 * the parent chain. Adding another language means adding a sibling class with its own suffix and
 * the same keys, not changing this one.
 */
public class ErrorCodeResourceBundle_de extends ListResourceBundle
{
    /**
     * Rows pair the English table's String keys with German text. Because both tables build their
     * keys from the same error-code constants through ResourceKey, the two tables line up by key
     * equality, and a row whose key differs would never be found, leaving the English text in use.
     * Placeholders keep the base numbering so one argument array formats either language. The
     * scratch-path value still wraps {0} in doubled quotes, and the multinode value still names
     * the nodes with {1} while its cause uses {0}. Qualified names split across lines, such as
     * InstallEngineErrorCode followed by its constant, are still single expressions.
     */
    private static final Object[][] contents =
    {
        {"oracle.install.commons.base.driver.common.InstallEngineErrorCode.hint",
                    "Setup-Treiberfehler"},
        {
            ResourceKey.value(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
                "Initialisierung des Bestandsverzeichnisses nicht erfolgreich"
        },
        {
            ResourceKey.cause(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
                "Das Bestandsverzeichnis ist vorhanden, aber bei der " +
                "Initialisierung ist ein unerwarteter Fehler aufgetreten."
        },
        {
            ResourceKey.action(InstallEngineErrorCode.INVENTORY_INIT_FAILED),
                "Stellen Sie sicher, dass das Bestandsverzeichnis nicht " +
                "fehlerhaft ist. Falls n\u00f6tig wenden Sie sich an den " +
                "Oracle Support oder ziehen Sie die Logs zu Rate."
        },
        {
            ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
                "Der tempor\u00e4re Pfad ''{0}'' ist unzul\u00e4ssig."
        },
        {
            ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
                "Der angegebene tempor\u00e4re Pfad ist entweder nicht " +
                "zug\u00e4nglich oder nicht vorhanden."
        },
        {
            ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_INVALID_SCRATCHPATH),
                "Wenden Sie sich an Oracle Support oder ziehen Sie die Logs " +
                "zu Rate."
        },
        {
            ResourceKey.value(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
                "Scratch-Pfad nicht definiert oder festgelegt"
        },
        {
            ResourceKey.cause(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
                "Es stehen keine weiteren Informationen zur Verf\u00fcgung"
        },
        {
            ResourceKey.action(InstallEngineErrorCode.SCRATCHPATH_NOT_DEFINED),
                "Wenden Sie sich an Oracle Support"
        },
        {
            ResourceKey.value(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
                "Session konnte nicht initialisiert werden"
        },
        {
            ResourceKey.cause(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
                "Beim Initialisieren der Session ist ein unerwarteter " +
                "Fehler aufgetreten."
        },
        {
            ResourceKey.action(InstallEngineErrorCode.INSTALL_COMMON_SESSION_INIT_FAILED),
                "Wenden Sie sich an Oracle Support oder ziehen Sie die " +
                "Logs zu Rate."
        },
        {
            ResourceKey.value(InstallEngineErrorCode.DRIVER_INIT_FAILED),
                "Der Setup-Treiber konnte nicht initialisiert werden."
        },
        {
            ResourceKey.cause(InstallEngineErrorCode.DRIVER_INIT_FAILED),
                "Bei der Initialisierung des zugrunde liegenden Setup-" +
                "Treibers ist ein unerwarteter Fehler aufgetreten."
        },
        {
            ResourceKey.action(InstallEngineErrorCode.DRIVER_INIT_FAILED),
                "Wenden Sie sich an Oracle Support oder ziehen Sie die " +
                "Logs zu Rate."
        },
        { ResourceKey.value(InstallEngineErrorCode.
                        INVENTORY_NOT_UPDATED_WITH_HOME),
                    "Das Installationsprogramm hat ermittelt, dass das aktuelle " +
                    "Standardverzeichnis nicht im zentralen Bestandsverzeichnis " +
                    "in diesem System registriert ist."
        },
        { ResourceKey.cause(InstallEngineErrorCode.
                        INVENTORY_NOT_UPDATED_WITH_HOME),
                    "Dies kann folgende Ursachen haben: entweder wurde {0} " +
                    "nicht ausgef\u00fchrt oder das Skript konnte das " +
                    "Bestandsverzeichnis nicht aktualisieren."
        },
        { ResourceKey.action(InstallEngineErrorCode.
                        INVENTORY_NOT_UPDATED_WITH_HOME),
                    "F\u00fchren Sie das Skript als Root-Benutzer aus."
        },
        { ResourceKey.value(InstallEngineErrorCode.
                        INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
                    "Das Installationsverzeichnis hat ermittelt, dass das " +
                    "aktuelle Standardverzeichnis nicht im zentralen " +
                    "Bestandsverzeichnis auf (den) Knoten registriert ist: " +
                    "{1}."
        },
        { ResourceKey.cause(InstallEngineErrorCode.
                        INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
                    "Dies kann folgende Ursachen haben: entweder wurde {0} " +
                    "nicht ausgef\u00fchrt oder das Skript konnte das " +
                    "Bestandsverzeichnis nicht aktualisieren."
        },
        { ResourceKey.action(InstallEngineErrorCode.
                        INVENTORY_NOT_UPDATED_WITH_HOME_MULTINODE_WARN),
                    "F\u00fchren Sie das Skript als Root-Benutzer aus."
        },
        {
            ResourceKey.value(InstallerErrorCode.INSTALLER_INIT_FAILED),
                "Das Installationsprogramm konnte nicht initialisiert werden."
        },
        {
            ResourceKey.cause(InstallerErrorCode.INSTALLER_INIT_FAILED),
                "Beim Initialisieren des Installationsprogramms ist ein " +
                "unerwarteter Fehler aufgetreten"
        },
        {
            ResourceKey.action(InstallerErrorCode.INSTALLER_INIT_FAILED),
                "Wenden Sie sich an Oracle Support oder ziehen Sie die " +
                "Logs zu Rate."
        },
        {
            ResourceKey.value(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
                "Die angegebene Antwortdatei {0} kann nicht gefunden werden."
        },
        {
            ResourceKey.cause(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
                "Die angegebene Antwortdatei ist entweder nicht zug\u00e4nglich " +
                "oder nicht vorhanden."
        },
        {
            ResourceKey.action(InstallerErrorCode.RESPONSE_FILE_NOT_FOUND),
                "Geben Sie ein zul\u00e4ssiges Verzeichnis f\u00fcr die Antwortdatei " +
                "an. (Hinweis: Relative Pfade werden nicht unterst\u00fctzt)"
        },
        {
            ResourceKey.value(
                        InstallerErrorCode.RESPONSE_FILE_EXPECTED),
                    "F\u00fcr diese Session wurde keine Antwortdatei angegeben."
        },
        {
            ResourceKey.cause(
                        InstallerErrorCode.RESPONSE_FILE_EXPECTED),
                    "F\u00fcr diese Session wurde keine Antwortdatei angegeben. " +
                    "Bei einer vollautomatischen Session sind Eingaben aus einer " +
                    "Antwortdatei oder der Befehlszeile erforderlich."
        },
        {
            ResourceKey.action(
                        InstallerErrorCode.RESPONSE_FILE_EXPECTED),
                    "Geben Sie die Antwortdatei an, und f\u00fchren Sie das " +
                    "Installationsprogramm erneut aus."
        },
        {
            ResourceKey.value(InstallerErrorCode.INVALID_RESPONSE_FILE),
                "Die angegebene Antwortdatei {0} ist ung\u00fcltig."
        },
        {
            ResourceKey.cause(InstallerErrorCode.INVALID_RESPONSE_FILE),
                "Die Antwortdatei weist eine fehlerhafte Syntax auf. In der " +
                "Antwortdatei wurden entweder unerwartete Variablen angegeben " +
                "oder erwartete Variablen wurden nicht angegeben."
        },
        {
            ResourceKey.action(
                        InstallerErrorCode.INVALID_RESPONSE_FILE),
                    "Weitere Informationen finden Sie in der aktuellsten produkt" +
                    "spezifischen Vorlage f\u00fcr Antwortdateien"
        },
        {
            ResourceKey.value(
                        InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
                    "Der Format der angegebenen Antwortdatei wird nicht unterst\u00fctzt."
        },
        {
            ResourceKey.cause(
                        InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
                    "Das Format der Antwortdatei ist nicht zul\u00e4ssig oder wird " +
                    "nicht unterst\u00fctzt."
        },
        {
            ResourceKey.action(
                        InstallerErrorCode.UNKNOWN_RESPONSE_FILE_FORMAT),
                    "Verwenden Sie Antwortdateien vom Typ {0}."
        },
        {
            ResourceKey.value(
                        InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
                    "Auf die angegebene Antwortdatei kann nicht zugegriffen werden."
        },
        {
            ResourceKey.cause(
                        InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
                    "Der aktuelle Benutzer verf\u00fcgt m\u00f6glicherweise nicht \u00fcber " +
                    "Leseberechtigungen."
        },
        {
            ResourceKey.action(
                        InstallerErrorCode.RESPONSE_FILE_NOT_ACCESSIBLE),
                    "Stellen Sie sicher, dass der aktuelle Benutzer \u00fcber die " +
                    "erforderlichen Berechtigungen zum Lesen der angegegebenen " +
                    "Antwortdatei verf\u00fcgt."
        },
        {
            ResourceKey.value(
                        InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG),
                    "Das aus der Befehlszeile \u00fcbergebene Argument ({0}) ist ung\u00fcltig."
        }
    };

    /**
     * ListResourceBundle reads the German pairs from here, and any key not among them is passed to
     * the parent set by getBundle. For example, with the bundle loaded through getBundle for a
     * German locale, getString(ResourceKey.cause(InstallEngineErrorCode.INVALID_COMMAND_LINE_ARG))
     * finds no row in this table, because the last row covers only the message key of that code.
     * It returns the English text The argument passed from the command line is either not
     * supported or has an incorrect value.
     */
    @Override
    protected Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance serves one shared
        // set of pairs. Nothing in this class fills in or alters the array after class
        // initialization.
        return contents;
    }
}
