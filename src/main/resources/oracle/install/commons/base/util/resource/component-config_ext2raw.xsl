<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a component configuration into the bean store read as a ComponentConfig bean. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes"/>

  <xsl:template match="/component-config">
    <component-config>
      <components>
        <xsl:apply-templates select="component"/>
      </components>
    </component-config>
  </xsl:template>

  <xsl:template match="component">
    <component>
      <id><xsl:value-of select="@id"/></id>
      <name><xsl:value-of select="@name"/></name>
      <version><xsl:value-of select="@version"/></version>
      <visible><xsl:value-of select="not(@visible = 'false')"/></visible>
      <mandatory><xsl:value-of select="@mandatory = 'true'"/></mandatory>
      <selectedForInstall><xsl:value-of select="@selected = 'true' or @mandatory = 'true'"/></selectedForInstall>
      <dependants>
        <xsl:for-each select="dependency">
          <value><xsl:value-of select="@ref"/></value>
        </xsl:for-each>
      </dependants>
    </component>
  </xsl:template>
</xsl:stylesheet>
