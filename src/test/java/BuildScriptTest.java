/*
 * Tests BuildScript against a Maven repository built in a temporary directory. publish writes a
 * POM listing the given dependencies and an empty jar for each module. resolve builds a project
 * pointed at that repository, applies BuildScript, adds any requests to lowerBoundOsgiModule and
 * returns the resolved module ids. With no requests, the first test expects jaxb-api 2.2.9 plus
 * the dependency its POM lists. The second test requests 2.3.1 either directly or through another
 * module, and expects jaxb-api 2.2.9 as the only javax module.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class BuildScriptTest
{
    /**
     * JUnit supplies a fresh directory for each test; it serves as the repository root and holds
     * the project under project.
     */
    @TempDir
    Path repository;

    @Test
    void resolvesTheDeclaredLowerBoundWithWhatItsPomDependsOn() throws IOException
    {
        publish("javax.activation", "activation", "1.1");
        publish("javax.xml.bind", "jaxb-api", "2.2.9", "javax.activation:activation:1.1");

        assertEquals(Set.of("javax.xml.bind:jaxb-api:2.2.9", "javax.activation:activation:1.1"), resolve());
    }

    @ParameterizedTest
    @ValueSource(strings = {"javax.xml.bind:jaxb-api:2.3.1", "org.example:uses-jaxb-api:1.0"})
    void substitutesAHigherRequestOfJaxbApiWithTheLowerBound(String request) throws IOException
    {
        publish("javax.xml.bind", "jaxb-api", "2.2.9");
        publish("javax.activation", "javax.activation-api", "1.2.0");
        publish("javax.xml.bind", "jaxb-api", "2.3.1", "javax.activation:javax.activation-api:1.2.0");
        publish("org.example", "uses-jaxb-api", "1.0", "javax.xml.bind:jaxb-api:2.3.1");

        Set<String> resolved = resolve(request);

        // The javax. filter drops org.example:uses-jaxb-api:1.0, but it keeps
        // javax.activation-api, so the assertion fails if 2.3.1's POM dependency is resolved.
        assertEquals(Set.of("javax.xml.bind:jaxb-api:2.2.9"), resolved.stream().filter(id -> id.startsWith("javax.")).collect(Collectors.toSet()));
    }

    private Set<String> resolve(String... requests)
    {
        Project project = ProjectBuilder.builder().withProjectDir(repository.resolve("project").toFile()).build();
        project.getRepositories().maven(maven -> maven.setUrl(repository.toFile()));
        project.getPluginManager().apply(BuildScript.class);
        for (String request : requests)
        {
            project.getDependencies().add("lowerBoundOsgiModule", request);
        }
        return project.getConfigurations().getByName("lowerBoundOsgiModule").getResolvedConfiguration().getResolvedArtifacts().stream()
                .map(artifact -> artifact.getModuleVersion().getId().toString())
                .collect(Collectors.toSet());
    }

    private void publish(String group, String name, String version, String... dependencies) throws IOException
    {
        // The Maven layout turns javax.xml.bind, jaxb-api, 2.2.9 into
        // javax/xml/bind/jaxb-api/2.2.9.
        Path directory = Files.createDirectories(repository.resolve(group.replace('.', '/')).resolve(name).resolve(version));
        StringBuilder pom = new StringBuilder("<project><modelVersion>4.0.0</modelVersion><groupId>" + group + "</groupId><artifactId>" + name
                + "</artifactId><version>" + version + "</version><dependencies>");
        for (String dependency : dependencies)
        {
            // A dependency string needs at least group:name:version, and the parts are read in
            // that order.
            List<String> coordinates = List.of(dependency.split(":"));
            pom.append("<dependency><groupId>" + coordinates.get(0) + "</groupId><artifactId>" + coordinates.get(1)
                    + "</artifactId><version>" + coordinates.get(2) + "</version></dependency>");
        }
        Files.writeString(directory.resolve(name + "-" + version + ".pom"), pom + "</dependencies></project>");
        // The jar has no entries; it only gives the module a file for resolution to return.
        new JarOutputStream(Files.newOutputStream(directory.resolve(name + "-" + version + ".jar"))).close();
    }
}
